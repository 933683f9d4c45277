package com.lanrevo.android.ataxx;

import board.Move;
import board.Square;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Main extends Activity  implements View.OnTouchListener {
	private static final Random random = new Random();

	/**
	 * IDs for the buttons in this class (in other words: for the squares of the
	 * board). The first coordinate is the row, while the second coordinate is
	 * the column.
	 */
	private static final int[][] buttonIds = new int[][] {
		{ R.id.r0c0, R.id.r0c1, R.id.r0c2, R.id.r0c3, R.id.r0c4, R.id.r0c5, R.id.r0c6 },
		{ R.id.r1c0, R.id.r1c1, R.id.r1c2, R.id.r1c3, R.id.r1c4, R.id.r1c5, R.id.r1c6 },
		{ R.id.r2c0, R.id.r2c1, R.id.r2c2, R.id.r2c3, R.id.r2c4, R.id.r2c5, R.id.r2c6 },
		{ R.id.r3c0, R.id.r3c1, R.id.r3c2, R.id.r3c3, R.id.r3c4, R.id.r3c5, R.id.r3c6 },
		{ R.id.r4c0, R.id.r4c1, R.id.r4c2, R.id.r4c3, R.id.r4c4, R.id.r4c5, R.id.r4c6 },
		{ R.id.r5c0, R.id.r5c1, R.id.r5c2, R.id.r5c3, R.id.r5c4, R.id.r5c5, R.id.r5c6 },
		{ R.id.r6c0, R.id.r6c1, R.id.r6c2, R.id.r6c3, R.id.r6c4, R.id.r6c5, R.id.r6c6 },
	};

	/**
	 * The board (!= screen representation of the board), in a two-dimensional
	 * grid of {@link Square}.
	 */
	private Square[][] squares;

	/**
	 * Text view for the score, which shows how many squares are used by each
	 * player.
	 */
	private TextView scoreView;
	/** Text view for the label of the level. */
	private TextView levelView;

	/** Current number of squares used by the gamer. */
	private int gamerCount;

	/** Current number of squares used by the droid. */
	private int droidCount;

	/**
	 * The level of the droid.
	 * 
	 * @see Settings#levelLabels
	 */
	private int level;

	/**
	 * Status after the game starts. 0: game is on, 1: game is over, but status
	 * needs to be reset
	 */
	private int status;

	private boolean gamerTurn;

	private boolean savedState = false;
	private boolean interstitialShowed = false;

	private ConsentInformation consentInfo;

	/** Shared preferences are used to look for the droid level. */
	private SharedPreferences prefs;

	private InterstitialAd interstitialAd;

	private void initBoard() {
		squares = new Square[7][7];

		for (int r = 0; r < 7; r++) {
			for (int c = 0; c < 7; c++) {
				initSquare(r, c);
			}
		}
	}

	private static void loadBanner(Activity activity, FrameLayout frameLayout) {
		// Create a banner ad. The ad size and ad unit ID must be set before
		// calling loadAd.
		BaseAdView adView = new AdView(activity);
		adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);

		Display display =  activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = frameLayout.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		int initialLoadAdWidth;
		if (adWidthPixels == 0.0f) {
			initialLoadAdWidth = outMetrics.widthPixels;
		} else {
			initialLoadAdWidth = (int) adWidthPixels;
		}

		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (initialLoadAdWidth / density)));

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * The given square (in row r and column c) must have a new state. Access
	 * this square in the two-dimensional button array (buttonIds[][]), then change
	 * the state (color).
	 */
	private void setSquareState(Square s, char state) {
		if (s.state == state) {
			return;
		}

		final Button b = (Button) findViewById(buttonIds[s.row][s.column]);
		switch (state) {
		case '\0':
			b.setBackgroundResource(R.drawable.empty_square);
			break;

		default:
			if (s.state == '\0') {
				b.setBackgroundResource(state == '\u0001' ? R.drawable.player_square
						: R.drawable.droid_square);
			} else {
				playAnimation(s, s.state == '\u0001' ? R.drawable.player_changing_to_droid
						: R.drawable.droid_changing_to_player);
			}
			break;
		}

		s.state = state;
	}

	private void playAnimation(Square s, int animationResource) {
		final Button b = (Button) findViewById(buttonIds[s.row][s.column]);
		b.setBackgroundResource(animationResource);
		final AnimationDrawable frameAnimation = (AnimationDrawable) b
				.getBackground();
		frameAnimation.start();
	}

	/**
	 * Highlight the destination of the move only when the player is starting
	 * from this initialStartSquare.
	 * 
	 * @param initialStartSquare
	 *            first square of a move
	 * @param highlight
	 *            to highlight or not
	 */
	private void highlightTargets(Square initialStartSquare, boolean highlight) {
		final Move m = new Move();
		final int row = initialStartSquare.row;
		final int column = initialStartSquare.column;
		m.from = initialStartSquare;

		for (int r = -2; r <= 2; r++) {
			for (int c = -2; c <= 2; c++) {
				if (r != 0 || c != 0) {
					int targetRow = row + r;
					int targetColumn = column + c;
					if (targetRow >= 0 && targetColumn >= 0 && targetRow < 7 && targetColumn < 7) {
						m.to = squares[targetRow][targetColumn];
						final int rate = m.distance(true);
						if (rate > 0) {
							int color = Color.WHITE;
							if (highlight) {
								if (rate == 1) {
									color = Color.GREEN;
								} else {
									color  = Color.YELLOW;
								}
							}

							final Button b = (Button) findViewById(buttonIds[targetRow][targetColumn]);
							b.setBackgroundColor(color);
						}
					}
				}
			}
		}
	}

	private void initSquare(int row, int column) {
		Square s = squares[row][column];
		if (s == null) {
			s = new Square(row, column);
		}

		s.state = '\0';

		if ((row == 0 && column == 0) || (row == 6 && column == 6))
			s.state = '\u0002';
		if ((row == 0 && column == 6) || (row == 6 && column == 0))
			s.state = '\u0001';

		squares[row][column] = s;

		final Button b = (Button) findViewById(buttonIds[row][column]);
		b.setOnTouchListener(this);
		b.setTag(s);
	}

	private void applyMove(Move m) {
		final int rate = m.distance(gamerTurn);
		if (rate > 0) {
			setSquareState(m.to, gamerTurn ? '\u0001'
					: '\u0002');

			// Check all adjacent squares to the target of the move
			// and change their state if the state is not equal to the
			// state of the 'to'-square:
			final int nextState = gamerTurn ? '\u0002' : '\u0001';
			for (int r = -1; r <= 1; r++) {
				for (int c = -1; c <= 1; c++) {
					if (r != 0 || c != 0) {
						int adjacentRow = m.to.row + r;
						int adjacentColumn = m.to.column + c;
						if (adjacentRow >= 0 && adjacentColumn >= 0 && adjacentRow < 7 && adjacentColumn < 7) {
							final Square s = squares[adjacentRow][adjacentColumn];
							if (s.state == nextState) {
								setSquareState(s, m.to.state);

								if (s.state == '\u0001') {
									gamerCount++;
									droidCount--;
								} else {
									gamerCount--;
									droidCount++;
								}
							}
						}
					}
				}
			}

			if (rate == 1) {
				if (gamerTurn) {
					gamerCount = gamerCount + 1;
				} else {
					droidCount = droidCount + 1;
				}
			} else {
				setSquareState(m.from, '\0');
			}

			if (!gamerTurn) {
				playAnimation(m.from, rate == 1 ? R.drawable.player_move_close : R.drawable.player_move_far);
				playAnimation(m.to, R.drawable.droid_move);
			}

			scoreView.setText(gamerCount + "   :   " + droidCount);

			gamerTurn = !gamerTurn;
			if (isGameOver()) {
				showResult();
			} else {
				if (!gamerTurn) {
					makeDroidMove();
				}

				if (status == 0 && isGameOver()) {
					showResult();
				}
			}
		}
	}

	private boolean isGameOver() {
		if (gamerCount != 0 && droidCount != 0) {
			if (gamerCount + droidCount == 49) {
				return true;
			}

			for (int r = 0; r < 7; r++) {
				for (int c = 0; c < 7; c++) {
					if (squares[r][c].state == '\0') {
						final int targetState = gamerTurn ? 1 : 2;
						for (int rFind = -2; rFind <= 2; rFind++) {
							for (int cFind = -2; cFind <= 2; cFind++) {
								if (rFind != 0 || cFind != 0) {
									int targetRow = r + rFind;
									int targetColumn = c + cFind;
									if (targetRow >= 0 && targetColumn >= 0 && targetRow < 7 && targetColumn < 7) {
										if (squares[targetRow][targetColumn].state == targetState) {
											return false;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return true;
	}

	private void showExitDialog() {
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setMessage(R.string.exit_question);
		dialogBuilder.setNegativeButton(R.string.exit_button_no, null);
		dialogBuilder.setPositiveButton(R.string.exit_button_yes,
			new DialogInterface.OnClickListener() {

		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		        	finish();
		        }
		});

		dialogBuilder.show();
	}

	private void showResult() {
		final int resource;
		if (gamerCount < droidCount) {
			resource = R.string.result_loose;
		} else if (gamerCount > droidCount) {
			resource = R.string.result_win;
		} else {
			resource = R.string.result_draw;
		}

		Toast.makeText(this, resource, Toast.LENGTH_LONG).show();
		status = 1;
	}

	private void makeDroidMove() {
		if (gamerTurn) {
			return;
		}

		// Collect possible moves in this list. Several moves may have the
		// same rate.
		final List<Move> possibleMoves = new ArrayList<>();
		int bestRate = 0;

		for (int row = 0; row < 7; row++) {
			for (int column = 0; column < 7; column++) {
				final Square square = squares[row][column];
				if (square.state != '\u0002') {
					continue;
				}
				for (int r = -2; r <= 2; r++) {
					for (int c = -2; c <= 2; c++) {
						if (r == 0 && c == 0) {
							continue;
						}
						int toRow = row + r;
						int toColumn = column + c;
						// square [row,column] may move to square [toRow,toColumn]
						if (toRow < 0 || toColumn < 0  || toRow >= 7  || toColumn >= 7) {
							continue;
						}

						final Move m = new Move(square, squares[toRow][toColumn]);

						if (m.distance(false) > 0) {
							if (level == 2) {
								if (squares[row][column].state == '\u0002') {
									// On level 2 every droid move gets a penalty of one
									m.rate--;
								}
							}

							for (int rTarget = -1; rTarget <= 1; rTarget++) {
								for (int cTarget = -1; cTarget <= 1; cTarget++) {
									if (rTarget == 0 && cTarget == 0) {
										continue;
									}
									int targetRow = toRow + rTarget;
									int targetColumn = toColumn + cTarget;

									// Check whether target is valid
									if (targetRow < 0 || targetColumn < 0 || targetRow >= 7 || targetColumn >= 7) {
										continue;
									}

									if (squares[targetRow][targetColumn].state == '\u0001') {
										m.rate = m.rate + level;
									}
								}
							}

							if (bestRate < m.rate) {
								bestRate = m.rate;
							}

							possibleMoves.add(m);
						}
					}
				}
			}
		}

		final List<Move> bestMoves = new ArrayList<>();
		for (Move m : possibleMoves) {
			if (m.rate == bestRate) {
				bestMoves.add(m);
			}
		}

		if (!bestMoves.isEmpty()) {
			Move bestMove = bestMoves.get(random.nextInt(bestMoves.size()));
			applyMove(bestMove);
		}
	}

	public static FrameLayout initBanner(final Activity activity) {
		FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.adView);
		if (frameLayout != null) {
			frameLayout.post(new Runnable() {
				@Override
				public void run() {
					loadBanner(activity, frameLayout);
				}
			});
		}

		return frameLayout;
	}

	private InterstitialAd loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
		    new InterstitialAdLoadCallback() {
		      @Override
		      public void onAdLoaded(InterstitialAd ad) {
		    	  interstitialAd = ad;
				  interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						interstitialAd = null;
					}

					@Override
					public void onAdShowedFullScreenContent() {
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
					}

				  });
		      }

		      @Override
		      public void onAdFailedToLoad(LoadAdError loadAdError) {
		    	  interstitialAd = null;
		      }
		    });

		return interstitialAd;
	}

	private void newGame() {
		status = 0;
		droidCount = 2;
		gamerCount = 2;
		gamerTurn = true;
		initBoard();

		onResume();

		loadInterstitial();
	}

	private void openAbout() {
		final Intent i = new Intent(this, About.class);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

		consentInfo = UserMessagingPlatform.getConsentInformation(this);
		consentInfo.requestConsentInfoUpdate(
				this,
				params,
				new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						if (consentInfo.isConsentFormAvailable()) {
							requestConsent();
						}
					}
				},
				new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError formError) {
					}
				});

		MobileAds.initialize(this, initializationStatus -> {});

		 RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
	      .setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB",
		        "B59D8FB8CB4E92A2BE546F7F989236CB", "59D105E6A2E6F020A1EA2C7FF68E69DE")).build();
		 MobileAds.setRequestConfiguration(requestConfiguration);

		scoreView = (TextView) findViewById(R.id.score);
		levelView = (TextView) findViewById(R.id.level_label);

		droidCount = 2;
		gamerCount = 2;
		gamerTurn = true;

		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

		initBoard();

		interstitialAd = loadInterstitial();

		initBanner(this);

		if (getActionBar() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	public void requestConsent() {
		UserMessagingPlatform.loadConsentForm(this,
				new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
					@Override
					public void onConsentFormLoadSuccess(ConsentForm consentForm) {
						if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
							consentForm.show(
								  Main.this,
								  new ConsentForm.OnConsentFormDismissedListener() {
								      @Override
								      public void onConsentFormDismissed(FormError formError) {
											consentInfo.getConsentStatus();

											requestConsent();
								      }
								    }
								  );
						}
					}
				},
				new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
					@Override
					public void onConsentFormLoadFailure(FormError formError) {
					}
				}
		);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		final int itemId = menuItem.getItemId();
		if (itemId == R.id.menuItem_new) {
			if (interstitialAd != null) {
				interstitialAd.show(this);
			}
			newGame();
 		} else if (itemId == R.id.menuItem_settings) {
			final Intent intent = new Intent(this, Settings.class);
			startActivityForResult(intent, 1234);
		} else if (itemId == android.R.id.home ||
				itemId == R.id.menuItem_exit) {
			onBackPressed();
		} else if (itemId == R.id.menuItem_about) {
			openAbout();
		}

		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		gamerCount = savedInstanceState.getInt("countGamer");
		droidCount = savedInstanceState.getInt("countDroid");
		status = savedInstanceState.getInt("status");
		interstitialShowed = savedInstanceState.getBoolean("isInterstitialShowed");

		final char[] savedCArray = savedInstanceState.getCharArray("all_squares");
		for (int row = 0; row < 8; row++) {
			for (int column = 0; column < 8; column++) {
				if (row < 7 && column < 7) {
					squares[row][column].state = savedCArray[row * 7 + column];
				}
			}
		}

		savedState = true;
	}

	// When level settings have changed
	@Override
	public void onResume() {
		super.onResume();

		level = prefs.getInt("level", 1);
		levelView.setText(Settings.levelLabels[level]);

		scoreView.setText(gamerCount + "   :   " + droidCount);

		if (!savedState) {
			status = 0;
		}

		for (int r = 0; r < 7; r++) {
			for (int c = 0; c < 7; c++) {
				final Square s = squares[r][c];
				final Button b = (Button) findViewById(buttonIds[r][c]);
				final int imageResource;
				switch (s.state) {
				case '\0':
					imageResource = R.drawable.empty_square;
					break;
				case '\u0001':
					imageResource = R.drawable.player_square;
					break;
				default:
					imageResource = R.drawable.droid_square;
					break;
				}

				b.setBackgroundResource(imageResource);
			}
		}

		savedState = false;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		savedInstanceState.putInt("countGamer", gamerCount);
		savedInstanceState.putInt("countDroid", droidCount);
		savedInstanceState.putInt("status", status);
		savedInstanceState.putBoolean("isInterstitialShowed", interstitialShowed);

		final char[] allSquares = new char[49];
		for (int row = 0; row < 8; row++) {
			for (int column = 0; column < 8; column++) {
				if (row < 7 && column < 7) {
					allSquares[row * 7 + column] = squares[row][column].state;
				}
			}
		}

		savedInstanceState.putCharArray("all_squares", allSquares);

		savedState = true;
	}

	private float touchStartX;
	private float touchStartY;

	private Square dragSquare = null;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (this.status == 1) {
			this.newGame();
			return false;
		}

		Square s = (Square) view.getTag();
		if (s == null) {
			return false;
		}

		if (this.dragSquare == null && event.getAction() == MotionEvent.ACTION_DOWN) {
			this.dragSquare = s;

			this.touchStartX = event.getRawX();
			this.touchStartY = event.getRawY();

			this.highlightTargets(this.dragSquare, true);
		}

		if (this.dragSquare != null && event.getAction() == MotionEvent.ACTION_UP) {
			this.highlightTargets(this.dragSquare, false);

			float gestureX = event.getRawX() - this.touchStartX;
			float gestureY = event.getRawY() - this.touchStartY;

			int sizeX = Math.round(gestureX / (view.getWidth() + 1));
			int sizeY = Math.round(gestureY / (view.getHeight() + 1));

			int targetColumn = this.dragSquare.column + sizeX;
			int targetRow = this.dragSquare.row + sizeY;
			if (targetColumn >= 0 && targetColumn < 7 && targetRow >= 0 && targetRow < 7) {
				this.applyMove(new Move(this.dragSquare, squares[targetRow][targetColumn]));
			}

			this.dragSquare = null;
		}

		return view.performClick();
	}
}
