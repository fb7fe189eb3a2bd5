/*
 * Renders one comment row: `init` inflates the layout and caches its views, then `setKayitData`
 * binds a `Comment` into them and wires every click handler. Binding covers the author name and
 * round avatar, the HTML body indented by reply depth, a relative age, a moderation label, the
 * selection background, the like count and heart tint, and a badge for likes from the post owner.
 * A heart tap updates the view and model at once through `makeLiked` or `makeDisliked`, then sends
 * `likeRequest` or `dislikeRequest`. The shared `clickable` flag blocks further heart taps until
 * that request's callback runs.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterYorumlarRv;
import com.braderel.android.models.Comment;
import com.braderel.android.models.CommentLike;
import com.braderel.android.requests.RequestLike;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class CVYorum extends LinearLayout {

	Context mContext;
	ImageView ivAuthor;
	private ImageView ivWarning;
	TextView tvAuthor, tvYorum, tvTarih, tvCevapla, tvModeration, tvLike;
	RelativeLayout rlMainContainer;
	LinearLayout llLike;
	FrameLayout frAuthor;
	ImageView ivHeart, ivAuthorAvatar, ivHeartSmall;

	/**
	 * The comment bound by the last `setKayitData` call; click handlers read this field, not the
	 * argument, so they always act on the current binding.
	 */
	Comment comment = null;

	/**
	 * Created inside `setKayitData`, so the request methods need a bound comment before they are
	 * used.
	 */
	ServiceCallback callbackLike, callbackDislike;

	public CVYorum(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public CVYorum(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	boolean isYorumAreaShowing = false;

	/**
	 * `sdf` reads the comment's timestamp and `sdf2` turns it into the display pattern that
	 * `changeDateFormat` parses back.
	 */
	SimpleDateFormat sdf;
	SimpleDateFormat sdf2;
	/**
	 * Cleared by `makeLiked`/`makeDisliked` and set again only by the request callbacks, so at
	 * most one like or dislike request runs per row at a time.
	 */
	boolean clickable = true;

	/**
	 * Runs from both constructors, so every view field is set before any binding; `setKayitData`
	 * assumes the layout has all these ids.
	 */
	public void init() {
		LayoutInflater.from(mContext).inflate(R.layout.customview_yorum, this);

		ivAuthor = (ImageView) findViewById(R.id.ivAuthor);
		tvAuthor = (TextView) findViewById(R.id.tvAuthor);
		tvYorum = (TextView) findViewById(R.id.tvYorum);
		tvTarih = (TextView) findViewById(R.id.tvTarih);
		ivWarning = (ImageView) findViewById(R.id.ivWarning);
		tvModeration = (TextView) findViewById(R.id.tvModeration);
		tvCevapla = (TextView) findViewById(R.id.tvCevapla);
		frAuthor = (FrameLayout) findViewById(R.id.frAuthor);
		llLike = (LinearLayout) findViewById(R.id.llLike);
		ivHeart = (ImageView) findViewById(R.id.ivHeart);
		ivAuthorAvatar = (ImageView) findViewById(R.id.ivAuthorAvatar);
		ivHeartSmall = (ImageView) findViewById(R.id.ivHeartSmall);
		tvLike = (TextView) findViewById(R.id.tvLike);

		rlMainContainer = (RelativeLayout) findViewById(R.id.rlMainContainer);

		sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		sdf2 = new SimpleDateFormat("dd.MM.yyyy HH:mm");
	}

	/**
	 * Binds without an item listener, so row and reply taps by logged-in users do nothing.
	 */
	public void setKayitData(final Comment comment) {

		setKayitData(comment, null);
	}

	/**
	 * Rebinds every view and listener each time it is called, so a row can be reused for another
	 * comment.
	 */
	public void setKayitData(final Comment comment, final AdapterYorumlarRv.OnItemClickListener onItemClickListener) {

		this.comment = comment;

		String tarih = "";
		// If the timestamp does not parse, `tarih` stays empty; `changeDateFormat` then fails its
		// own parse and returns it unchanged, leaving the date view blank.
		try {
			Date date = sdf.parse(comment.getDate());
			tarih = sdf2.format(date);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (ApplicationClass.isLogin()) {

					// the single-argument overload passes no listener
					if (onItemClickListener != null) {
						onItemClickListener.onCommentSelected(CVYorum.this.comment, CVYorum.this.comment.getPosition());
					}

				} else {
					ApplicationClass.showRegisterDialog(getContext(), "");
				}

			}
		});

		tvCevapla.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (ApplicationClass.isLogin()) {
					if (onItemClickListener != null) {
						onItemClickListener.onCommentSelected(CVYorum.this.comment, CVYorum.this.comment.getPosition());
					}
				} else {
					ApplicationClass.showRegisterDialog(getContext(), "");
				}
			}
		});


		// The author ID is kept as a tag so the avatar click handler can read it later.
		tvAuthor.setTag(comment.getAuthor().getID());
		tvAuthor.setText(comment.getAuthor().getName());
		// Paragraph tags are removed before HTML parsing so the wrapper does not add block spacing
		// around the text.
		tvYorum.setText(Html.fromHtml(comment.getContent().replace("<p>", "").replace("</p>", "")));

		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ivAuthor
				.getLayoutParams();
		Resources r = getResources();
		// Indent is 10dp plus 25dp per reply level, cut to whole pixels; depth 2 gives 10 + 50 =
		// 60dp.
		int px = (int) (TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 10, r
						.getDisplayMetrics())
				+ TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 25, r
								.getDisplayMetrics())
				* comment.getDepth());
		marginLayoutParams.leftMargin = px;
		ivAuthor.setLayoutParams(marginLayoutParams);

		// The relative age is computed from the minute-precision string, so the seconds of the
		// original timestamp are lost.
		tvTarih.setText(changeDateFormat(tarih));


		RequestOptions options = new RequestOptions().centerCrop();

		// `Glide.with` can throw `IllegalArgumentException`, for example for a destroyed activity;
		// the error is only logged and the avatar is left as it is.
		try {
			Glide.with(mContext)
					.asBitmap()
					.load(comment.getAuthor().getAvatar()).apply(options)
					.into(new BitmapImageViewTarget(ivAuthor) {
						@Override
						protected void setResource(Bitmap resource) {
							RoundedBitmapDrawable circularBitmapDrawable =
									RoundedBitmapDrawableFactory.create(getResources(), resource);
							circularBitmapDrawable.setCircular(true);
							ivAuthor.setImageDrawable(circularBitmapDrawable);
						}
					});
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The warning icon is always hidden here, although a click listener is still attached
		// below.
		ivWarning.setVisibility(GONE);

		ivAuthor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// An empty tag or an author ID of "0" makes the avatar tap do nothing.
				if (!TextUtils.isEmpty((String)tvAuthor.getTag())
						&& !((String)tvAuthor.getTag()).equals("0")) {

					// If a screen for this user is already on the activity stack, the current
					// activity is finished instead of a new profile being opened. Both branches
					// cast the context to `Activity`.
					if (!ActivityStack.isExist("user-"+tvAuthor.getTag())) {
						Intent i = new Intent(getContext(), ActivityProfileOtherNew.class);
						i.putExtra("userId", (String)tvAuthor.getTag());
						getContext().startActivity(i);
						((Activity)mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					} else {
						((Activity)mContext).finish();
						((Activity)mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
					}

				}

			}
		});


		ivWarning.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				System.out.println(v.getTag());

				// Opens the shared selection dialog with mode 2 for this comment's ID.
				ApplicationClass.showSelectionDialog(mContext, 2, CVYorum.this.comment.getID(), "");
			}
		});

		String user_id = ApplicationClass.getmSharedPrefs(mContext).getString("user_id", "");
		// The moderation label shows only for the signed-in user's own comments whose status is
		// exactly "hold".
		if (!TextUtils.isEmpty(comment.getStatus()) && comment.getStatus().equals("hold") && comment.getAuthor().getID().equals(user_id)) {
			tvModeration.setVisibility(VISIBLE);

		} else {
			tvModeration.setVisibility(GONE);
		}

		if (comment.isSelected()) {
			rlMainContainer.setBackgroundResource(R.color.customview_yorum_bg_selected);
			// `INVISIBLE` rather than `GONE` keeps the reply label's space, so the row does not
			// reflow when selected.
			tvCevapla.setVisibility(View.INVISIBLE);
		} else {
			rlMainContainer.setBackgroundResource(R.color.customview_yorum_bg);
			tvCevapla.setVisibility(View.VISIBLE);
		}

		// A missing like record becomes "not liked, count 0", so every later like access can
		// dereference it without null checks.
		if (comment.getComment_like() == null) {
			comment.setComment_like(new CommentLike(false, false, 0));
		}

		llLike.setVisibility(VISIBLE);

		// The badge holds the post owner's round avatar; a failed load hides it again, and the
		// listener returns false so Glide still runs its default handling.
		if (comment.getComment_like().isIs_post_author_liked()) {
			frAuthor.setVisibility(VISIBLE);

			try {
				Glide.with(mContext)
						.asBitmap()
						.load(this.comment.getPostOwnerAvatar()).apply(options)
						.listener(new RequestListener<Bitmap>() {
							@Override
							public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

								frAuthor.setVisibility(INVISIBLE);

								return false;
							}

							@Override
							public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
								return false;
							}
						})
						.into(new BitmapImageViewTarget(ivAuthorAvatar) {
							@Override
							protected void setResource(Bitmap resource) {
								RoundedBitmapDrawable circularBitmapDrawable =
										RoundedBitmapDrawableFactory.create(getResources(), resource);
								circularBitmapDrawable.setCircular(true);
								ivAuthorAvatar.setImageDrawable(circularBitmapDrawable);
							}
						});
			} catch (IllegalArgumentException e) {
				e.printStackTrace();

				frAuthor.setVisibility(INVISIBLE);
			} catch (Exception e) {
				e.printStackTrace();

				frAuthor.setVisibility(INVISIBLE);
			}


		} else {
			frAuthor.setVisibility(INVISIBLE);
		}

		// Red tint means the current user has liked the comment, grey that they have not.
		if (comment.getComment_like().isIs_user_liked()) {
			ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_red), PorterDuff.Mode.SRC_ATOP);
		} else {
			ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_grey), PorterDuff.Mode.SRC_ATOP);
		}

		ivHeart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (ApplicationClass.isLogin()) {

					if (clickable) {

						// Which branch runs depends on the model's current liked state, not on the
						// tint.
						if (CVYorum.this.comment.getComment_like().isIs_user_liked()) {
							makeDisliked();
							dislikeRequest();
						} else {
							makeLiked();
							likeRequest();
						}
					}


				} else {
					ApplicationClass.showRegisterDialog(getContext(), "");
				}
			}
		});

		tvLike.setText(comment.getComment_like().getCount() + "");

		// Both callbacks ignore the response and any error and only re-enable the heart, so a
		// failed request leaves the optimistic count and tint in place.
		callbackLike = new ServiceCallback() {
			@Override
			public void done(String resp, ServiceException ext) {
				clickable = true;

			}
		};

		callbackDislike = new ServiceCallback() {
			@Override
			public void done(String resp, ServiceException ext) {
				clickable = true;

			}
		};
	}

	/**
	 * Disables the heart, tints it red, adds one to the count and shows it. When the signed-in
	 * user owns the post, it also marks the post-author like and shows the badge with that user's
	 * own avatar.
	 */
	private void makeLiked() {
		clickable = false;

		ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_red), PorterDuff.Mode.SRC_ATOP);
		comment.getComment_like().setIs_user_author_liked(true);
		comment.getComment_like().setCount(comment.getComment_like().getCount() + 1);

		tvLike.setText(comment.getComment_like().getCount() + "");

		try {
			if (comment.getPostOwnerId().equalsIgnoreCase(ApplicationClass.getProfileResponse().getUser_id())) {
				frAuthor.setVisibility(VISIBLE);
				comment.getComment_like().setIs_post_author_liked(true);

				try {
					Glide.with(mContext)
							.asBitmap()
							.load(ApplicationClass.getProfileResponse().getDetails().getAvatar_url()).apply(new RequestOptions().transform(new CenterCrop()))
							.listener(new RequestListener<Bitmap>() {
								@Override
								public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

									frAuthor.setVisibility(INVISIBLE);

									return false;
								}

								@Override
								public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
									return false;
								}
							})
							.into(new BitmapImageViewTarget(ivAuthorAvatar) {
								@Override
								protected void setResource(Bitmap resource) {
									RoundedBitmapDrawable circularBitmapDrawable =
											RoundedBitmapDrawableFactory.create(getResources(), resource);
									circularBitmapDrawable.setCircular(true);
									ivAuthorAvatar.setImageDrawable(circularBitmapDrawable);
								}
							});
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				frAuthor.setVisibility(INVISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
			frAuthor.setVisibility(INVISIBLE);
		}


	}


	/**
	 * Mirrors `makeLiked`: grey tint and count minus one. When the signed-in user owns the post,
	 * it clears the post-author flag and hides the badge.
	 */
	private void makeDisliked() {
		clickable = false;

		ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_grey), PorterDuff.Mode.SRC_ATOP);
		comment.getComment_like().setIs_user_author_liked(false);
		comment.getComment_like().setCount(comment.getComment_like().getCount() - 1);

		tvLike.setText(comment.getComment_like().getCount() + "");

		try {
			if (comment.getPostOwnerId().equalsIgnoreCase(ApplicationClass.getProfileResponse().getUser_id())) {

				comment.getComment_like().setIs_post_author_liked(false);

				frAuthor.setVisibility(INVISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


	}


	/**
	 * Builds a relative age from the period between `postedDate` and now, taken as absolute values
	 * so future dates work too. Non-zero units are listed largest first with ids 0 to 6, and any
	 * leftover seconds become "biraz".
	 */
	public String calculateDifference(Date postedDate) {
		DateTime start = new DateTime(postedDate.getTime());

		DateTime end = new DateTime();
		Period p = new Period(start, end);

		int years = Math.abs(p.getYears());
		int months = Math.abs(p.getMonths());
		int weeks = Math.abs(p.getWeeks());
		int days = Math.abs(p.getDays());
		int hour = Math.abs(p.getHours());
		int minute = Math.abs(p.getMinutes());
		int second = Math.abs(p.getSeconds());

		ArrayList<String> durations = new ArrayList<>();
		ArrayList<Integer> durationId = new ArrayList<>();

		if (years > 0) {
			durations.add(years + " yıl");
			durationId.add(0);
		}
		if (months > 0) {
			durations.add(months + " ay");
			durationId.add(1);
		}

		if (weeks > 0) {
			durations.add(weeks + " hafta");
			durationId.add(2);
		}

		if (days > 0) {
			durations.add(days + " gün");
			durationId.add(3);
		}

		if (hour > 0) {
			durations.add(hour + " saat");
			durationId.add(4);
		}

		if (minute > 0) {
			durations.add(minute + " dakika");
			durationId.add(5);
		}

		if (second > 0) {
			durations.add("biraz");
			durationId.add(6);
		}

		// With fewer than two units, `get(1)` throws and `diff` stays 1.
		int diff = 1;
		try {
			diff = durationId.get(1) - durationId.get(0);
		} catch (Exception e) {

		}

		if (durations.size() == 0) {
			return "biraz önce";
		} else {

			// Only the largest unit is used if the next listed unit is not adjacent, if the
			// largest is minutes, or if there is just one unit. Otherwise the two largest are
			// joined: 1 month 3 days (ids 1 and 3) gives "1 ay önce", while 2 hours 5 minutes
			// gives "2 saat, 5 dakika önce".
			if ((diff > 1) || durationId.get(0) == 5 || durations.size() == 1) {
				return durations.get(0) + " önce";
			} else {
				return TextUtils.join(", ", durations.subList(0, 2)) + " önce";
			}


		}
	}

	/**
	 * Expects the `sdf2` pattern; unparsable input is returned unchanged instead of a relative
	 * age.
	 */
	protected String changeDateFormat(String dateString) {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
		Date date = null;
		try {
			date = format.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
			return dateString;
		}

		return calculateDifference(date);
	}

	/**
	 * Sends the stored token, empty if none, with the comment ID; `callbackLike` re-enables the
	 * heart when the call finishes.
	 */
	public void likeRequest() {

		RequestLike requestLike = new RequestLike(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""), comment.getID());

		ServiceOperations.serviceReq(mContext, "nyt/v1/comment/like ", requestLike, callbackLike);
	}

	/**
	 * Same request body as `likeRequest`, sent to the dislike endpoint with `callbackDislike`.
	 */
	public void dislikeRequest() {

		RequestLike requestLike = new RequestLike(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""), comment.getID());

		ServiceOperations.serviceReq(mContext, "nyt/v1/comment/dislike ", requestLike, callbackDislike);
	}

}
