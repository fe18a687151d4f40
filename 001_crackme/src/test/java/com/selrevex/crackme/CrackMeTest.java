/*
 * Runs CrackMe.main on its own thread and answers each of its modal dialogs from the test by
 * finding the showing JDialog, so no person has to type. realGuiShown enters a username and a
 * password, closes the result message after checking its text, and then reports whether a RealGui
 * window is showing. The @After method disposes every window so that windows from one test don't
 * count in the next.
 */
package com.selrevex.crackme;

import org.junit.After;
import org.junit.Test;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import java.awt.EventQueue;
import java.awt.Window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CrackMeTest {

    @After
    public void disposeWindows() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    // Waits for the next modal dialog of main, then closes it with OK after the given input
    private static Object answer(Object input) throws Exception {
        // Polls up to 100 times, 100 ms apart, which is about ten seconds, before failing with "no
        // dialog".
        for (int tries = 0; tries < 100; tries++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    // Takes the first component of the dialog's content pane to be the
                    // JOptionPane.
                    JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    // Runs on the event thread; the input goes in before the OK value so that main
                    // reads it as the entered text.
                    EventQueue.invokeAndWait(() -> {
                        pane.setInputValue(input);
                        pane.setValue(JOptionPane.OK_OPTION);
                    });
                    return pane.getMessage();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog");
    }

    private static boolean realGuiShown(String username, String password, String message) throws Exception {
        Thread program = new Thread(() -> CrackMe.main(new String[0]));
        program.start();
        answer(username);
        answer(password);
        // The third dialog is only a message, so its input is null and its message text is the
        // login result.
        assertEquals(message, answer(null));
        program.join(10000);
        assertFalse(program.isAlive());
        // The empty task waits until queued event-thread work has run, so a window that main
        // queued is showing before the search.
        EventQueue.invokeAndWait(() -> { });
        for (Window window : Window.getWindows()) {
            if (window instanceof RealGui && window.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void rightLoginOpensTheRealWindow() throws Exception {
        assertEquals(true, realGuiShown("hello", "test123", "Logged in!"));
    }

    @Test
    public void wrongPasswordOpensNothing() throws Exception {
        assertEquals(false, realGuiShown("hello", "test12", "Nope..."));
    }
}
