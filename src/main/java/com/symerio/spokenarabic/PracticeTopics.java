/*
 * Shows a list of topic names for the "Practice" or "Daily" menu, chosen by the "advanceddata"
 * extra, which also becomes the header text. CustomAdapter binds each name to a row. The row's
 * button opens ContentViewer with that name as the same extra. A failure to start it shows a
 * toast.
 */
package com.symerio.spokenarabic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class PracticeTopics extends AppCompatActivity {
	String[] topicNames;
	TextView listHeaderText;

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_topics);

		listHeaderText = findViewById(R.id.tv3);

		Intent intent = getIntent();
		// The launching intent must carry this extra, since the checks below call equals on it.
		String text = intent.getStringExtra("advanceddata");
		listHeaderText.setText(text);

		// The extra must be "Practice" or "Daily". Any other value leaves topicNames null.
		if (text.equals("Practice")) {
			topicNames = getResources().getStringArray(
					R.array.topics_practice);
		}

		if (text.equals("Daily")) {
			topicNames = getResources().getStringArray(
					R.array.topics_daily);
		}

		// Arrays.asList wraps the resource array. Copying it into an ArrayList gives the adapter
		// the list type its constructor takes.
		ArrayList<String> items = new ArrayList<String>(Arrays.asList(topicNames));

		// BaseAdapter
		CustomAdapter adapter = new CustomAdapter(items, this);

		// Attach the adapter to a ListView
		ListView lv = findViewById(R.id.my_listview3);
		lv.setAdapter(adapter);
	}

	protected class CustomAdapter extends BaseAdapter implements ListAdapter {

		/**
		 * The empty initializer is replaced by the constructor argument, so rows come from the
		 * list built in onCreate.
		 */
		private ArrayList<String> list = new ArrayList<String>();
		private Context context;

		public CustomAdapter(ArrayList<String> list, Context context) {
			this.list = list;
			this.context = context;
		}

		@Override
		public int getCount() {

			return list.size();
		}

		@Override
		public Object getItem(int pos) {
			return list.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			// Ids are plain positions, since names carry no numeric key.
			return pos;
		}

		@Override
		public View getView(final int pos, View view, ViewGroup parent) {
			// Captured as final so the click listener opens this row's topic even after the method
			// returns.
			final String data = getItem(pos).toString();

			if (view == null) {
				LayoutInflater layoutInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// A null root means the row's own layout params from the XML root are not applied
				// against the ListView.
				view = layoutInflater.inflate(R.layout.custom_row_topics,
						null);
			}

			TextView listItem = view
					.findViewById(R.id.list_item_string3);
			listItem.setText(list.get(pos));

			Button btn = view.findViewById(R.id.add_btn3);

			// A new listener is set on every bind, so a recycled row's button opens its current
			// topic, not the one it first showed.
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					try {
						// getApplicationContext is the outer activity's method, reached from the
						// inner listener.
						Toast.makeText(getApplicationContext(), "loading...",
								Toast.LENGTH_SHORT).show();

						Intent i = new Intent(PracticeTopics.this,
								ContentViewer.class);
						i.putExtra("advanceddata", data);
						startActivity(i);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								"Something went wrong!", Toast.LENGTH_SHORT).show();
					}
					// The list is unchanged, so this only makes the ListView redraw its rows.
					notifyDataSetChanged();
				}
			});
			return view;
		}
	}
}
