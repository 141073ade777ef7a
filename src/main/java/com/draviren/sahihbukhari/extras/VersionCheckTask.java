/*
 * Fetches a JSON version description over HTTP in the background, then on the main thread compares
 * its version_code with the installed one taken from UpdateChecker. It then shows one of three
 * dialogs: a connection hint for any non-200 result, an update prompt whose buttons go to the
 * manager's updateListener, or a note that no update exists. statusCode is written during the
 * fetch and read in onPostExecute, which AsyncTask runs after doInBackground.
 */
package com.draviren.sahihbukhari.extras;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class VersionCheckTask extends AsyncTask<String, Void, String> {
    /**
     * Starts at 0 and stays 0 if the request throws before any response, which onPostExecute
     * treats like a failed response.
     */
    int statusCode;
    final UpdateChecker manager;
    Context context;

    public VersionCheckTask(UpdateChecker manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /**
     * Only uri[0] is used. The body is returned only for status 200, otherwise null. A new client
     * is made on each call and shut down in every case.
     */
    private String fetchUrl(String... uri) {
        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpResponse response;
        ByteArrayOutputStream bout = null;
        String responseString = null;

        try {
            response = httpclient.execute(new HttpGet(uri[0]));
            statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                bout = new ByteArrayOutputStream();
                response.getEntity().writeTo(bout);
                // Decodes the bytes with the platform's default charset.
                responseString = bout.toString();
            }
        } catch (Exception e) {
            Log.e("WVersionManager", e.toString());
        } finally {
            httpclient.getConnectionManager().shutdown();
            if (bout != null) {
                try {
                    bout.close();
                } catch (IOException e) {
                    Log.e("WVersionManager", e.toString());
                }
            }
        }

        return responseString;
    }

    @Override
    protected final String doInBackground(String[] uri) {
        return fetchUrl(uri);
    }

    @Override
    protected final void onPostExecute(String json) {

        // Reset first so that a parse failure leaves 0 rather than a value from an earlier run.
        manager.versionCode = 0;

        if (statusCode != HttpStatus.SC_OK) {
            Log.e("WVersionManager", "Response invalid. status code=" + statusCode);
            AlertDialog.Builder dialogBuilder_noInternet = new AlertDialog.Builder(manager.activity);
            dialogBuilder_noInternet.setMessage(Html.fromHtml("<i><center>Please check your internet connection.</center></i>"));
            dialogBuilder_noInternet.setCancelable(true);
            AlertDialog dialog_noInternet = dialogBuilder_noInternet.create();
            // A finishing activity is skipped so no dialog is shown on a closing screen.
            if (manager.activity != null && !manager.activity.isFinishing()) {
                dialog_noInternet.show();
            }

        } else {
            // Exactly one leading character is dropped; anything longer before the brace fails to
            // parse and is only logged, as is a body that is empty or could not be read.
            if (json != null && !json.isEmpty() && !json.startsWith("{")) {
                json = json.substring(1);
            }

            try {
                // Anything other than an object at the top level fails the cast; the general catch
                // below logs it, and no dialog appears.
                JSONObject object = (JSONObject) new JSONTokener(json).nextValue();
                // A missing or non-numeric version_code reads as 0.
                manager.versionCode = object.optInt("version_code");
                String cont = object.optString("content");

                // With 12 installed and 13 from the server, the update prompt appears; equal or
                // lower gives the no-update note.
                if (this.manager.getCurrentVersionCode() < this.manager.versionCode) {
                    this.manager.content = cont;
                    AlertDialog.Builder dialogBuilder_update = new AlertDialog.Builder(manager.activity);
                    String msg_update;
                    if (manager.content != null) {
                        msg_update = manager.content;
                    } else {
                        msg_update = "New Version Available";
                    }
                    // The server's content is shown as HTML.
                    dialogBuilder_update.setMessage(Html.fromHtml(msg_update));
                    dialogBuilder_update.setPositiveButton("Update", manager.updateListener);
                    // Both buttons share one listener, which acts only on the positive button.
                    dialogBuilder_update.setNeutralButton("Later", manager.updateListener);
                    dialogBuilder_update.setCancelable(true);
                    AlertDialog dialog_update = dialogBuilder_update.create();
                    if (manager.activity != null && !manager.activity.isFinishing()) {
                        dialog_update.show();
                    }

                } else {
                    AlertDialog.Builder dialogBuilder_noUpdate = new AlertDialog.Builder(manager.activity);
                    dialogBuilder_noUpdate.setMessage(Html.fromHtml("<i><center>No new updates available.</center></i>"));
                    dialogBuilder_noUpdate.setCancelable(true);
                    AlertDialog dialog_noUpdate = dialogBuilder_noUpdate.create();
                    if (manager.activity != null && !manager.activity.isFinishing()) {
                        dialog_noUpdate.show();
                    }

                }
            } catch (JSONException e) {
                Log.e("WVersionManager", "is your server response have valid json format?");
            } catch (Exception e) {
                Log.e("WVersionManager", e.toString());
            }
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
