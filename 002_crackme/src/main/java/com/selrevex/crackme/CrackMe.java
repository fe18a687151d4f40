/*
 * init loops on a switch over a constant expression and returns only when that value is 0; any
 * other value makes it spin forever.
 */
package com.selrevex.crackme;

public class CrackMe {

    public static void init() {
        while (true) {
            switch ((int) -4001354363753702632L ^ 0x5b18) {
                case 0:
                    return;

                default:
                    continue;
            }
        }
    }
}
