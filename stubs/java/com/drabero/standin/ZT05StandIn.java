/*
 * Stand-in for a ZT-05 hearing aid (advertised as "ZT-05-01" or "ZT-05-02"), reached through the
 * FastBle replacement. For now it can only be found and connected; its protocol comes later.
 */
package com.drabero.standin;

public class ZT05StandIn extends StandInDevice {
    public ZT05StandIn(String name, String mac) {
        super(name, mac);
    }
}
