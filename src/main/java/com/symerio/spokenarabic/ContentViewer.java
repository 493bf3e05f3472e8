package com.symerio.spokenarabic;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the phrases of the topic named by the "advanceddata" extra, read from the asset
 * "<topic>.txt", at the text size chosen on the Pref screen.
 */
public class ContentViewer extends AppCompatActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_content_viewer);

		String topic = getIntent().getStringExtra("advanceddata");
		((TextView) findViewById(R.id.topic_name)).setText(topic);

		TextView phrases = findViewById(R.id.phrases);
		phrases.setTextSize(Float.parseFloat(PreferenceManager
				.getDefaultSharedPreferences(this).getString("text_size", "18")));

		// A topic with no file, or an empty one, closes the screen as the callers do on failure.
		try (InputStream in = getAssets().open(topic + ".txt")) {
			phrases.setText(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
