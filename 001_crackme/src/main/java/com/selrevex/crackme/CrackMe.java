package com.selrevex.crackme;

import com.selrevex.crackme.utils.LoginUtil;

import javax.swing.JOptionPane;

/**
 * Declares no fields; starts the login after the empty static init hook.
 */
public class CrackMe  {

    // Init hook; currently performs no work.
    public static void init() {
    }

    public static void main(String[] args) {
        init();
        String username = JOptionPane.showInputDialog("Username");
        String password = JOptionPane.showInputDialog("Password");
        LoginUtil.login(username, password);
    }
}
