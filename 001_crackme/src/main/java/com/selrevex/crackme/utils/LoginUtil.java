/*
 * Checks the credentials against fixed strings and shows a result dialog, opening RealGui only
 * when both match.
 */
package com.selrevex.crackme.utils;

import com.selrevex.crackme.RealGui;

import javax.swing.JOptionPane;

public class LoginUtil {

    public static void login(String username, String password) {

        // A null username or password throws NullPointerException here, since equals is called on
        // each argument.
        if (username.equals("hello") && password.equals("test123")) {
            JOptionPane.showMessageDialog(null, "Logged in!");
            RealGui.hello(new String[] {});
        } else {
            JOptionPane.showMessageDialog(null, "Nope...");
        }
    }
}
