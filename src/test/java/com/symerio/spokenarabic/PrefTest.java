/*
 * Checks that the Pref screen's text_size list offers 14, 18 and 24 with 18 as the default. It
 * also checks that choosing 24 there makes ContentViewer draw phrases at 24 sp.
 */
package com.symerio.spokenarabic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.ListPreference;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {

	@SuppressWarnings("deprecation")
	@Test
	public void chosenTextSizeIsWhatContentViewerUses() {
		Pref pref = Robolectric.setupActivity(Pref.class);
		ListPreference size = (ListPreference) pref.findPreference("text_size");
		assertEquals("18", size.getValue());
		assertArrayEquals(new CharSequence[] {"Small", "Medium", "Large"}, size.getEntries());
		assertArrayEquals(new CharSequence[] {"14", "18", "24"}, size.getEntryValues());

		// setValue stores the value in the default shared preferences that ContentViewer reads in
		// onCreate, so the viewer has to be opened after this line.
		size.setValue("24");
		Activity viewer = TopicListsTest.open(ContentViewer.class, "Greetings");
		assertEquals(ContentViewerTest.sp(24),
				((TextView) viewer.findViewById(R.id.phrases)).getTextSize(), 0.01);
	}
}
