/*
 * Robolectric tests for the Topics and PracticeTopics list screens. open launches any screen with
 * a word as the "advanceddata" extra, and the other test classes share it. showsListAndOpensRow
 * checks that a screen headed with that word lists exactly the given string array. It then checks
 * that the last row's button toasts and starts ContentViewer with that row's topic. The final test
 * removes ContentViewer from the package manager so that launch fails.
 */
package com.symerio.spokenarabic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicListsTest {

	/**
	 * setup() drives the activity from create through resume, so onCreate has finished and its
	 * views exist when the activity is returned; a screen that calls finish is still returned,
	 * which lets callers check isFinishing.
	 */
	static Activity open(Class<? extends Activity> screen, String word) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		return Robolectric.buildActivity(screen, intent.putExtra("advanceddata", word)).setup().get();
	}

	/** Checks the header and rows, then taps the last row's button. */
	static void showsListAndOpensRow(Activity activity, String word, int array) {
		String[] topics = activity.getResources().getStringArray(array);
		assertEquals(word, ContentViewerTest.text(activity, R.id.tv3));
		ListView list = (ListView) activity.findViewById(R.id.my_listview3);
		ListAdapter adapter = list.getAdapter();
		// Rows are read through adapter.getView rather than the ListView's children, so every row
		// is checked, including ones not laid out on screen.
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = ((TextView) adapter.getView(i, null, list).findViewById(R.id.list_item_string3))
					.getText().toString();
		}
		assertArrayEquals(topics, rows);

		// Tapping the last row rather than the first checks that a button's position maps to the
		// right topic past index 0.
		int last = rows.length - 1;
		adapter.getView(last, null, list).findViewById(R.id.add_btn3).performClick();
		assertEquals("loading...", ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContentViewer.class.getName(), started.getComponent().getClassName());
		assertEquals(topics[last], started.getStringExtra("advanceddata"));
	}

	@Test
	public void topicsListsEachOfItsThreeArrays() {
		showsListAndOpensRow(open(Topics.class, "Quick Words"), "Quick Words", R.array.topics_quickwords);
		showsListAndOpensRow(open(Topics.class, "Practice"), "Practice", R.array.topics_practice);
		showsListAndOpensRow(open(Topics.class, "Advanced Practice"), "Advanced Practice",
				R.array.topics_advanced);
	}

	@Test
	public void practiceTopicsListsPracticeAndDaily() {
		showsListAndOpensRow(open(PracticeTopics.class, "Practice"), "Practice", R.array.topics_practice);
		showsListAndOpensRow(open(PracticeTopics.class, "Daily"), "Daily", R.array.topics_daily);
	}

	@Test
	public void practiceTopicsToastsWhenTheLaunchFails() {
		Application app = RuntimeEnvironment.getApplication();
		// checkActivities(true) makes Robolectric refuse to start activities the package manager
		// lacks. After ContentViewer is removed, the launch throws, and the test expects
		// PracticeTopics to catch it and show the toast.
		shadowOf(app).checkActivities(true);
		shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, ContentViewer.class));
		Activity activity = open(PracticeTopics.class, "Daily");
		ListView list = (ListView) activity.findViewById(R.id.my_listview3);
		list.getAdapter().getView(0, null, list).findViewById(R.id.add_btn3).performClick();
		assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
		// Null confirms that no intent was recorded for the failed launch.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
