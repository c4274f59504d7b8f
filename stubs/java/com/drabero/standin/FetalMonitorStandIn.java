/*
 * Stand-in for the fetal-heart monitor, advertised as "adsound" (the app connects to the first
 * device whose name contains that text). Reached through the BluetoothKit replacement. For now it
 * can only be found and connected; its protocol comes later.
 */
package com.drabero.standin;

public class FetalMonitorStandIn extends StandInDevice {
    public FetalMonitorStandIn(String name, String mac) {
        super(name, mac);
    }
}
