/*
 * Robolectric tests for ContentViewer. One checks that two topics each show their own phrase file
 * at the 18 sp default size. One opens every topic the conversation tiles and list arrays offer
 * and expects a screen that is still open and not empty. One opens a misspelt topic and expects
 * the failure toast and finish. PrefTest and TopicListsTest also call the helpers text and sp.
 */
package com.symerio.spokenarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentViewerTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Converts sp to pixels with the system display metrics, which is the unit
	 * TextView.setTextSize(float) uses, so getTextSize can be compared with sp(18) within 0.01.
	 */
	static float sp(float size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				Resources.getSystem().getDisplayMetrics());
	}

	@Test
	public void showsEachTopicsOwnPhrasesAtTheDefaultSize() {
		Activity social = TopicListsTest.open(ContentViewer.class, "Social Talk");
		assertEquals("Social Talk", text(social, R.id.topic_name));
		assertTrue(text(social, R.id.phrases).contains("keef halak?\nHow are you?"));
		assertEquals(sp(18), ((TextView) social.findViewById(R.id.phrases)).getTextSize(), 0.01);

		Activity shopping = TopicListsTest.open(ContentViewer.class, "Shopping");
		assertEquals("Shopping", text(shopping, R.id.topic_name));
		assertTrue(text(shopping, R.id.phrases).contains("How much is this?"));
		// Guards against every topic loading the same text: the Social Talk phrase must not appear
		// under Shopping.
		assertFalse(text(shopping, R.id.phrases).contains("How are you?"));
	}

	@Test
	public void everyTopicAScreenCanOpenHasPhrases() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int[] arrays = {R.array.topics_quickwords, R.array.topics_practice, R.array.topics_advanced,
				R.array.topics_daily};
		// The conversation tiles plus the four topic arrays are every name the menus offer, so a
		// missing or empty asset for any of them fails here with that topic as the message.
		List<String> topics = new ArrayList<>(Arrays.asList(ConversationMenuTest.TILES));
		for (int array : arrays) {
			topics.addAll(Arrays.asList(res.getStringArray(array)));
		}
		for (String topic : topics) {
			Activity activity = TopicListsTest.open(ContentViewer.class, topic);
			assertFalse(topic, activity.isFinishing());
			assertFalse(topic, text(activity, R.id.phrases).isEmpty());
		}
	}

	@Test
	public void aTopicWithNoFileToastsAndCloses() {
		// A misspelt name has no asset, so the open inside onCreate's try throws, and the catch
		// toasts and calls finish.
		Activity activity = TopicListsTest.open(ContentViewer.class, "Shoping");
		assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
