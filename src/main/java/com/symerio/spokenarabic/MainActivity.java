/*
 * Builds the launcher screen in code with no layout resource: onCreate stacks the buttons in a
 * vertical LinearLayout and sets it as the content view, and addButton wires each button to start
 * its screen with its own label as the extra.
 */
package com.symerio.spokenarabic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher menu: one button per screen. Each button passes its own word as the "advanceddata"
 * extra, which Topics and PracticeTopics read to pick their list.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout menu = new LinearLayout(this);
		menu.setOrientation(LinearLayout.VERTICAL);
		// Button order is the order MainActivityTest checks by child index. Topics and
		// PracticeTopics each appear twice, told apart only by the word sent with them.
		addButton(menu, "Conversation", ConversationMenu.class);
		addButton(menu, "Quick Words", Topics.class);
		addButton(menu, "Practice", PracticeTopics.class);
		addButton(menu, "Advanced Practice", Topics.class);
		addButton(menu, "Daily", PracticeTopics.class);
		addButton(menu, "Settings", Pref.class);
		setContentView(menu);
	}

	/**
	 * word and screen are final so the anonymous listener can capture them; each click builds a
	 * fresh Intent.
	 */
	private void addButton(LinearLayout menu, final String word, final Class<?> screen) {
		Button button = new Button(this);
		button.setText(word);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, screen);
				i.putExtra("advanceddata", word);
				startActivity(i);
			}
		});
		menu.addView(button);
	}
}
