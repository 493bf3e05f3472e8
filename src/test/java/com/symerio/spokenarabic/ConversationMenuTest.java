/*
 * Robolectric tests for the ConversationMenu grid. The first walks the tiles in TILES order and
 * checks each label. For each tile it also checks that a click starts ContentViewer with that
 * label as the extra, and it checks the running toast count. The second measures one tile and
 * checks that its picture is a SquareImageView as tall as it is wide. ContentViewerTest reuses
 * TILES as its list of conversation topics.
 */
package com.symerio.spokenarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversationMenuTest {
	static final String[] TILES = {"Expression", "Welcome", "Friends", "Telephone", "Food", "Help",
			"Introduction", "Travel", "Social Talk", "Shopping", "Numbers", "Apology", "Greetings",
			"Ask", "Airport"};

	@Test
	public void tilesOpenTheirTopicAndFoodOnSaysPleaseWait() {
		ConversationMenu activity = Robolectric.setupActivity(ConversationMenu.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridview2);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(TILES.length, adapter.getCount());
		for (int i = 0; i < TILES.length; i++) {
			View tile = adapter.getView(i, null, grid);
			assertEquals(TILES[i], ((TextView) tile.findViewById(R.id.text2)).getText().toString());

			grid.performItemClick(tile, i, adapter.getItemId(i));
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(ContentViewer.class.getName(), started.getComponent().getClassName());
			assertEquals(TILES[i], started.getStringExtra("advanceddata"));
			// Toasts accumulate across the loop: there are none for the first four tiles, then one
			// per click from index 4 (Food) onward, so after tile i the count is i - 3, e.g. 1
			// after Food and 11 after Airport.
			assertEquals(i >= 4 ? i - 3 : 0, ShadowToast.shownToastCount());
		}
		assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tileImageIsSquare() {
		ConversationMenu activity = Robolectric.setupActivity(ConversationMenu.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridview2);
		View tile = grid.getAdapter().getView(0, null, grid);
		// Width is forced to exactly 150 px and height is left unspecified, so a square picture
		// must take its height from its width; width > 100 checks that it actually received the
		// width.
		tile.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		View picture = tile.findViewById(R.id.picture2);
		assertTrue(picture instanceof SquareImageView);
		assertTrue(picture.getMeasuredWidth() > 100);
		assertEquals(picture.getMeasuredWidth(), picture.getMeasuredHeight());
	}
}
