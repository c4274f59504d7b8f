/*
 * Stand-in for one ZT-01 ear piece. The app keeps devices whose name contains "BC", and the name is
 * also the native device key, so the two pieces carry distinct names ("ZT-01-BC-L", "ZT-01-BC-R").
 * Reached through the FastBle replacement. For now it can only be found and connected; its
 * protocol comes later.
 */
package com.drabero.standin;

public class ZT01StandIn extends StandInDevice {
    public ZT01StandIn(String name, String mac) {
        super(name, mac);
    }
}
