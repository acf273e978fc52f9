/*
 * Asks Instance ID for a token scoped to the app's configured sender ID, stores it in preferences,
 * then hands it to TokenRegistrationTask. The work runs on the IntentService worker thread, once
 * for each start request.
 */
package com.bd.bangla_tv;

import android.app.IntentService;
import android.content.Intent;

import com.bd.bangla_tv.Util.PrefsHelper;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Gets this install's push token, keeps it under PrefsHelper.tokenKey and sends it to the server.
 */
public class GCMRegistrationIntentService extends IntentService {

    public GCMRegistrationIntentService() {
        super("GCMRegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = InstanceID.getInstance(getApplicationContext())
                    .getToken(getString(R.string.gcm_defaultSenderId), "GCM");
            // Stored before the upload starts, so the token stays saved whatever the upload's
            // outcome.
            PrefsHelper.putString(getApplicationContext(), PrefsHelper.tokenKey, token);
            new TokenRegistrationTask(this).execute(new String[]{token});
        } catch (IOException e) {
            // On an IOException nothing is stored or sent, and no retry is made here.
            e.printStackTrace();
        }
    }
}
