/*
 * Shows a settings screen built from the pref XML resource.
 */
package com.symerio.spokenarabic;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Pref extends PreferenceActivity {
	@SuppressWarnings("deprecation")
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.pref);
	}
}
