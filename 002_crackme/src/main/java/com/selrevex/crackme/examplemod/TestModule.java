package com.selrevex.crackme.examplemod;

public class TestModule {

    /**
     * Writes one fixed line to standard output and keeps no state.
     */
    public static void run() {
        System.out.println("Done!");
    }

}
