/*
 * Robolectric test that clicks each MainActivity button in order and checks both the screen it
 * starts and that the extra equals the button's label.
 */
package com.symerio.spokenarabic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonOpensItsScreenWithItsWord() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// MainActivity sets its LinearLayout as the content view, so the layout is the only child
		// of android.R.id.content.
		LinearLayout menu = (LinearLayout) content.getChildAt(0);
		// The expected classes are in button order. Topics and PracticeTopics appear twice, so
		// only the label check tells those buttons apart.
		Class<?>[] screens = {ConversationMenu.class, Topics.class, PracticeTopics.class,
				Topics.class, PracticeTopics.class, Pref.class};
		assertEquals(screens.length, menu.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			Button button = (Button) menu.getChildAt(i);
			System.out.println("MainActivity button: " + button.getText());
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads the intent
			// from its own click.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(button.getText().toString(), started.getStringExtra("advanceddata"));
		}
	}
}
