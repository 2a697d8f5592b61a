package com.valmelor.android.core.audit;

import com.tencent.mmkv.MMKV;

/**
 * Keeps, per channel, what the audits answered: approved, checked (answered at all) and
 * restricted.
 */
public final class AuditRecorder {
    private AuditRecorder() {
    }

    public static void recordApproved(String channel) {
        MMKV.defaultMMKV().encode("audit_approved_" + channel, true);
    }

    public static void recordChecked(String channel) {
        MMKV.defaultMMKV().encode("audit_checked_" + channel, true);
    }

    public static void recordRestricted(String channel) {
        MMKV.defaultMMKV().encode("audit_restricted_" + channel, true);
    }
}
