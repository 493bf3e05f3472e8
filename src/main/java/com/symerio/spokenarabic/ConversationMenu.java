/*
 * Shows a grid of fifteen conversation topics, each a label with an icon, and opens ContentViewer
 * for the tapped topic. MyAdapter builds the fixed list in its constructor. The click listener in
 * onCreate maps each grid position to a label by a switch, so the order of the items.add calls and
 * the case numbers must stay in step. The chosen label is passed to ContentViewer as the
 * "advanceddata" extra. An exception while starting the screen is caught and shown as a "Something
 * went wrong!" toast.
 */
package com.symerio.spokenarabic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ConversationMenu extends AppCompatActivity {

	/**
	 * Only defers to the superclass; start and stop need no extra work here.
	 */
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

		// The layout must be set before findViewById, since gridview2 only exists once the content
		// view is inflated.
		setContentView(R.layout.activity_conversation_menu);

		GridView gridview = findViewById(R.id.gridview2);
		// The adapter gets this activity as its context, so cells are inflated with the activity's
		// theme.
		gridview.setAdapter(new MyAdapter(this));

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// The click listener
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				// The position is the cell's index in the adapter's list, not the id argument. For
				// example, the fifth cell gives position 4, which matches "Food", the fifth label
				// added. A position outside 0 to 14 matches no case and does nothing.
				switch (position) {
				case 0: // Expression
					// The try covers building the intent and startActivity, so an exception such
					// as ActivityNotFoundException shows a toast instead of ending the app.
					try {
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						// The extra text must match the label exactly. This is the same
						// "advanceddata" key the topic list screens read from their own intents.
						i.putExtra("advanceddata", "Expression");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 1: // Welcome
					try {
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Welcome");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }

					break;
				case 2: // Friends
					try {
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Friends");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 3: // Telephone
					try {
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Telephone");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				// From this case on, a "Please wait..." toast is shown before the launch. Cases 0
				// to 3 go straight to startActivity.
				case 4: // Food
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();

						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Food");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 5: // Help
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Help");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 6: // Introduction
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Introduction");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();

                    }
					break;
				case 7: // Travel
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Travel");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 8: // Social Talk
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						// The space in "Social Talk" is part of the value, matching the grid
						// label.
						i.putExtra("advanceddata", "Social Talk");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 9: // Shopping
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Shopping");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 10: // Numbers
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Numbers");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 11: // Apology
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Apology");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 12: // Greetings
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
                                Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Greetings");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(
                                ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;

				case 13: // Ask
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Ask");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				case 14: // Airport
					try {
						Toast.makeText(
								ConversationMenu.this,
								"Please wait...",
								Toast.LENGTH_SHORT)
								.show();
						Intent i = new Intent(ConversationMenu.this,
								ContentViewer.class);
						i.putExtra("advanceddata", "Airport");
						startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(ConversationMenu.this,
                                "Something went wrong!", Toast.LENGTH_SHORT)
                                .show();
                    }
					break;
				}
			}
        });
    }

	/**
	 * Supplies the fixed label and icon cells to the grid. The item order defines which position
	 * each topic has.
	 */
	private class MyAdapter extends BaseAdapter {
		/**
		 * Filled once in the constructor and never changed, so getCount is always 15.
		 */
		private List<Item> items = new ArrayList<Item>();
		private LayoutInflater inflater;

		public MyAdapter(Context context) {
			// The inflater is taken from the activity context once and reused for every new cell.
			inflater = LayoutInflater.from(context);

			// Positions follow this add order: Expression is 0 and Airport is 14. Inserting or
			// moving an entry shifts every later position in the click switch.
			items.add(new Item("Expression",
					R.drawable.material_expression));
			items.add(new Item("Welcome", R.drawable.material_enquiry));
			items.add(new Item("Friends", R.drawable.material_friends));
			items.add(new Item("Telephone", R.drawable.material_telephone));
			items.add(new Item("Food", R.drawable.material_food));
			items.add(new Item("Help", R.drawable.material_help));
			items.add(new Item("Introduction",
					R.drawable.material_interview));
			items.add(new Item("Travel", R.drawable.material_travel));
			items.add(new Item("Social Talk",
					R.drawable.material_socialtalk));
			items.add(new Item("Shopping", R.drawable.material_shopping));
			items.add(new Item("Numbers", R.drawable.material_number));
			// Labels and icons are paired only here. Apology uses the feelings drawable and
			// Welcome uses the enquiry one.
			items.add(new Item("Apology", R.drawable.material_feelings));
			items.add(new Item("Greetings", R.drawable.material_greetings));
			items.add(new Item("Ask", R.drawable.material_ask));
			items.add(new Item("Airport", R.drawable.material_airport));

		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int i) {
			// An index outside 0 to 14 makes ArrayList throw IndexOutOfBoundsException.
			return items.get(i);
		}

		@Override
		public long getItemId(int i) {
			// The id is the drawable resource id, not the position. The fifteen drawables have
			// distinct names, so the ids are distinct, but the click listener ignores them.
			return items.get(i).drawableId;
		}

		@Override
		public View getView(int i, View convertView, ViewGroup viewGroup) {
			View v = convertView;
			ImageView picture;
			TextView name;

			// Only a fresh cell is inflated. Its two children are cached as tags keyed by their
			// own view ids, so rebinding a recycled cell skips findViewById.
			if (v == null) {
				v = inflater
						.inflate(R.layout.gridview_item_conversation, viewGroup, false);
				v.setTag(R.id.picture2, v.findViewById(R.id.picture2));
				v.setTag(R.id.text2, v.findViewById(R.id.text2));
			}

			// Works for both new and recycled cells, because both paths set these tags.
			picture = (ImageView) v.getTag(R.id.picture2);
			name = (TextView) v.getTag(R.id.text2);

			Item item = (Item) getItem(i);

			// Image and text are reset on every call, since a recycled cell still shows its
			// previous item.
			picture.setImageResource(item.drawableId);
			name.setText(item.name);

			return v;
		}

		/**
		 * Immutable pair of the shown label and its drawable resource id.
		 */
		private class Item {
			final String name;
			final int drawableId;

			Item(String name, int drawableId) {
				this.name = name;
				this.drawableId = drawableId;
			}
		}
	}
}
