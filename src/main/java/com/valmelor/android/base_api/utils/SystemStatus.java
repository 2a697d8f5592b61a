package com.valmelor.android.base_api.utils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * State of the device that the full request parameters report.
 */
public final class SystemStatus {
    public static final SystemStatus INSTANCE = new SystemStatus();

    private SystemStatus() {
    }

    /** True while a VPN tunnel interface (tun, ppp, pptp) is up. */
    public boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            if (all == null) {
                return false;
            }
            for (NetworkInterface nif : Collections.list(all)) {
                String name = nif.getName();
                if (nif.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }
}
