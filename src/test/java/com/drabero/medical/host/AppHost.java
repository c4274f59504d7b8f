/*
 * Reads commands from standard input and hands each one to a Driver that runs the app, after first
 * printing the launcher screen. A command that succeeds prints "ok", and a RuntimeException prints
 * "error:" with its message. The session ends on quit, at end of input, or when no activity is
 * left.
 */
package com.drabero.medical.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start (README: ./start): the app inside Robolectric, its host here, driven by typed commands one a line:
 * click, type, slide, back, allow, wait, screen, devices, device, mic, quit. Run by JUnitCore from a plain java process, so that
 * standard input stays free; surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void run() throws Exception {
        Driver d = new Driver().start();
        System.out.print(d.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Splitting into at most two parts keeps the spaces inside the argument, so "type
            // name_id John Smith" passes "name_id John Smith" on to type.
            String[] w = line.split("\\s+", 2);
            String arg = w.length > 1 ? w[1] : "";
            try {
                switch (w[0]) {
                    case "click": d.click(arg); break;
                    case "type": {
                        String[] p = arg.split("\\s+", 2);
                        d.type(p[0], p.length > 1 ? p[1] : "");
                        break;
                    }
                    case "back": d.back(); break;
                    case "slide": {
                        String[] p = arg.split("\\s+");
                        // A missing or non-numeric value throws a RuntimeException, which is
                        // printed as an error.
                        d.slide(p[0], Float.parseFloat(p[1]));
                        break;
                    }
                    // Any argument other than "loud" sets the quiet amplitude.
                    case "mic": d.mic.amplitude = arg.equals("loud") ? Mic.LOUD : Mic.QUIET; break;
                    case "allow": d.allow(); break;
                    case "wait": d.waitMs(Long.parseLong(arg)); break;
                    case "screen":
                        System.out.print(d.screen());
                        System.out.println("screenshot: " + d.screenshot());
                        break;
                    case "devices": d.devices(arg.isEmpty() ? new String[0] : arg.split("\\s+")); break;
                    case "device": {
                        String[] p = arg.split("\\s+");
                        String said = d.device(p[0], java.util.Arrays.copyOfRange(p, 1, p.length));
                        if (said != null) System.out.println(said);
                        break;
                    }
                    case "quit": return;
                    default: System.out.println("commands: click, type, slide, back, allow, wait, screen, devices, device, mic, quit");
                }
                // An unknown command also reaches this line after the help text, because the
                // default branch does not throw.
                System.out.println("ok");
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            // This check runs after every command, even a failed one, so a back press that
            // finishes the last screen ends the session.
            if (d.top() == null) {
                System.out.println("the app has closed");
                return;
            }
        }
    }
}
