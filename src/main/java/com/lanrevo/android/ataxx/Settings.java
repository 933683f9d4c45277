/*
 * Lets the user choose one of three droid levels and stores the choice. onCreate reads the stored
 * "level" preference to show its label and gem image, then registers this activity as click
 * listener for the three level buttons and for the exit and save buttons. onClick changes the
 * shown selection in memory, and only the save button writes it to the package-named preferences
 * that Main reads again in onResume.
 */
package com.lanrevo.android.ataxx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Settings extends Activity implements View.OnClickListener {
	/**
	 * The three arrays share the level index 0 to 2, so they must keep the same length and order.
	 */
	static final int[] levelLabels = new int[] {
		R.string.level_low, R.string.level_default, R.string.level_high
	};

	static final int[] levelImages = new int[] {
		R.drawable.gem_low, R.drawable.gem, R.drawable.gem_high
	};

	// Helps with looking for the right label for a selected level
	static final int[] levelButtonIds = new int[] {
		R.id.buttonLevelLow, R.id.buttonLevelDefault, R.id.buttonLevelHigh
	};

	// Current selected level of the droid
	private int selectedLevel;

	private SharedPreferences prefs;

	private TextView levelNameView;
	private View levelImageView;

	private final Button[] levelButtons = new Button[3];

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.setting_exit) {
			finish();
		}

		if (view.getId() == R.id.setting_save) {
			// apply() writes in the background; Main picks up the new value when it resumes.
			prefs.edit().putInt("level", selectedLevel).apply();

			setResult(RESULT_OK);
			finish();
		}

		for (int cc = 0; cc <= 2; cc++) {
			if (view.getId() == levelButtonIds[cc]) {
				// The choice stays in memory until save is pressed; exit or Up discards it.
				selectedLevel = cc;
				levelNameView.setText(levelLabels[cc]);
				levelImageView.setBackgroundResource(levelImages[cc]);
				return;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// The result stays canceled unless save runs, so leaving by exit, Back or Up reports no
		// change.
		setResult(RESULT_CANCELED);

		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

		levelNameView = (TextView) findViewById(R.id.level_label);
		levelImageView = findViewById(R.id.imageview_gem);

		// With nothing stored yet, level 1 shows the default label and gem.
		selectedLevel = prefs.getInt("level", 1);
		levelImageView.setBackgroundResource(levelImages[selectedLevel]);
		levelNameView.setText(levelLabels[selectedLevel]);

		for (int i = 0; i <= 2; i++) {
			final Button button = (Button) findViewById(levelButtonIds[i]);
			levelButtons[i] = button;
			button.setOnClickListener(this);
		}

		((Button) findViewById(R.id.setting_exit)).setOnClickListener(this);
		((Button) findViewById(R.id.setting_save)).setOnClickListener(this);

		Main.initBanner(this);

		if (getActionBar() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
			case android.R.id.home:
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
