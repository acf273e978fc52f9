/*
 * When Instance ID reports a new token, starts GCMRegistrationIntentService to handle the refresh.
 */
package com.bd.bangla_tv;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GCMTokenRefreshListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, GCMRegistrationIntentService.class);
        startService(intent);
    }
}
