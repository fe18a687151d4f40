package com.selrevex.crackme;

import javax.swing.JButton;
import javax.swing.JFrame;
import java.awt.EventQueue;

/**
 * The window that opens after a good login: one button, handled by RealGuiAction.
 */
public class RealGui extends JFrame {

    public RealGui() {
        JButton button = new JButton("Run");
        button.addActionListener(new RealGuiAction(this));
        add(button);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
    }

    // RealGuiLauncher makes and shows the window on the event thread
    public static void hello(String[] args) {
        EventQueue.invokeLater(new RealGuiLauncher());
    }
}
