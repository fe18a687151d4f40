package com.selrevex.crackme;

/**
 * Declares no fields; its only member is the empty static init hook.
 */
public class CrackMe  {

    // Entry point; currently performs no work.
    public static void init() {
    }
}
