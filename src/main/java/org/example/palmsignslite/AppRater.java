package org.example.palmsignslite;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Shows a rating prompt once the app has been launched often enough and enough time has passed
 * since the first launch. The counters persist in the "rateIt" preferences.
 */
public class AppRater {
	private final static String app_package_name = "org.example.palmsignslite"; // Package Name
	private final static String app_name = "Palm Signs Lite"; // App Name
	private final static int days_till_install = 1; // after install it waits this many days before it
										// shows the rate dialog
	private final static int auto_launch_after_prompts = 3; // it will prompt after this many launches
	private static Context context;
	private static Dialog dialogS;

	@SuppressWarnings("deprecation")
	public static void launched(final Context mContext) {
		try {
			context = mContext;
			SharedPreferences prefs = mContext.getSharedPreferences("rateIt",
					Context.MODE_PRIVATE);
			// Once "dontShowAgain" is set, launches are no longer counted.
			if (prefs.getBoolean("dontShowAgain", false)) {
				return;
			}
			SharedPreferences.Editor editor = prefs.edit();
			Long launch_count = prefs.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", launch_count);
			Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
			// A stored 0 means no first-launch time is recorded yet, so this launch becomes the
			// first.
			if (date_firstLaunch == 0) {
				date_firstLaunch = System.currentTimeMillis();
				editor.putLong("date_firstlaunch", date_firstLaunch);
			}

			// With 3 and 1, the prompt appears from the third launch, and on each later qualifying
			// launch until the app is rated, once 86,400,000 ms have passed since the first launch.
			if (launch_count >= auto_launch_after_prompts) {
				if (System.currentTimeMillis() >= date_firstLaunch
						+ (days_till_install * 24 * 60 * 60 * 1000)) {
					showRateDialog(mContext, editor);
				}
			}
			// An exception before this line skips the write, so that launch is not counted.
			editor.commit();
		} catch (Exception e) {
		}
	}

	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {

		final Dialog dialog = new Dialog(mContext);
		// The shared static listener reaches the dialog and context through these fields. Only the
		// most recently shown dialog gets dismissed.
		dialogS = dialog;
		context = mContext;

		dialog.setTitle("Rate");
		dialog.setContentView(R.layout.rate_layout);

		Button btn1 = (Button) dialog.findViewById(R.id.btn_rate);
		Button btn2 = (Button) dialog.findViewById(R.id.btn_rate_later);

		btn1.setOnClickListener(clickListener);

		btn2.setOnClickListener(clickListener);
		dialog.show();
	}

	public static View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both buttons dismiss the dialog. Only btn_rate opens the store page.
			if (v.getId() == R.id.btn_rate) {
				try {
					context.startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse(String.format(
									"market://details?id=%s", app_package_name))));
					// Rated: launched() shows the prompt no more.
					context.getSharedPreferences("rateIt", Context.MODE_PRIVATE).edit()
							.putBoolean("dontShowAgain", true).commit();
				} catch (ActivityNotFoundException e) {
					// No app opens the store page, so the prompt comes back on a later launch.
				}
			}
			if (v.getId() == R.id.btn_rate_later) {
			Toast.makeText(context, "Please Rate The App", Toast.LENGTH_LONG).show();
			}
			dialogS.dismiss();
		}
	};
}
