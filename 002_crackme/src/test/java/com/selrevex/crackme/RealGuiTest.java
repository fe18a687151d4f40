/*
 * Checks that RealGui.hello shows a RealGui whose first content component is a JButton, and that
 * clicking that button prints text containing "Done!". shownGui calls hello, which only queues the
 * window on the event thread, so it waits for that queue before it searches the open windows.
 */
package com.selrevex.crackme;

import org.junit.After;
import org.junit.Test;

import javax.swing.JButton;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RealGuiTest {

    @After
    public void disposeWindows() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    private static RealGui shownGui() throws Exception {
        RealGui.hello(new String[0]);
        EventQueue.invokeAndWait(() -> { });
        for (Window window : Window.getWindows()) {
            if (window instanceof RealGui && window.isShowing()) {
                return (RealGui) window;
            }
        }
        throw new AssertionError("no visible RealGui");
    }

    @Test
    public void helloShowsTheWindowWithItsButton() throws Exception {
        assertTrue(shownGui().getContentPane().getComponent(0) instanceof JButton);
    }

    @Test
    public void buttonRunsTheTestModule() throws Exception {
        JButton button = (JButton) shownGui().getContentPane().getComponent(0);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output while the click runs; the finally block restores the real
        // stream even if the click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            // doClick calls the button's listeners on the event thread before invokeAndWait
            // returns, so the printed text is checked after they have run.
            EventQueue.invokeAndWait(button::doClick);
        } finally {
            System.setOut(out);
        }
        if (!printed.toString().contains("Done!")) {
            fail("printed: " + printed);
        }
    }
}
