/*
 * Supplies ViewPager pages that show user photos full screen, one page per UserPhotos entry.
 * instantiateItem inflates a page and loads the best image URL it can find with Glide. It then
 * fills in the author, a title and the excerpt as HTML, and wires the taps: the title opens recipe
 * detail, the avatar or name opens the author's profile, and the warning icon opens a selection
 * dialog. The view fields are overwritten on each call, so they point at the most recently built
 * page, while the click listeners read their data through the captured position. destroyItem
 * clears the page's first child image and removes the page.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volleynyt.RequestQueue;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.Author;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

import java.util.ArrayList;

public class AdapterFullScreenImage extends PagerAdapter {

	private Context ctx;
	private ArrayList<UserPhotos> imageDetails;
	private NetworkImageView ivResimAvatar;
	private TextView tvResimComment, tvResimYazar, tvResimYazarAlt;
	/**
	 * Fallback title for photos without a parent post; only the three-argument constructor sets
	 * it, so with the other one it stays null.
	 */
	private String selectedTarifName;
	/**
	 * Created lazily, at most once per adapter, on the first page built while ctx is non-null.
	 */
	private RequestQueue mRequestQueue;
	private Author author;
	private ImageView ivWarning;
	private ImageView imgDisplay;

	private LayoutInflater inflater;

	// constructor
	public AdapterFullScreenImage(Context ctx, ArrayList<UserPhotos> imageDetails) {
		this.ctx = ctx;
		this.imageDetails = imageDetails;
	}

	public AdapterFullScreenImage(Context ctx, ArrayList<UserPhotos> imageDetails, String selectedTarifName) {
		this.ctx = ctx;
		this.imageDetails = imageDetails;
		this.selectedTarifName = selectedTarifName;
	}

	@Override
	public int getCount() {
		// The list is held by reference, so the page count follows any later changes to it.
		return this.imageDetails.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their root view; the cast requires every key object to be a
		// RelativeLayout.
		return view == ((RelativeLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		if (ctx != null && mRequestQueue == null)
			mRequestQueue = Volley.newRequestQueue(ctx);

		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is false because the page is added to the pager explicitly just before it
		// is returned.
		View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container, false);

		imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);
		// The image source falls back from the full size to the medium size to the raw source URL.
		// For example, with meta and sizes present but the full size null and medium set, the
		// medium URL loads; with meta null, the source loads.
		if (imageDetails.get(position).getAttachment_meta() != null) {
			if (imageDetails.get(position).getAttachment_meta().getSizes() != null) {
				if (imageDetails.get(position).getAttachment_meta().getSizes().getNytfull() != null) {
					Glide.with(ctx).load(imageDetails.get(position).getAttachment_meta().getSizes().getNytfull().getUrl()).into(imgDisplay);

				} else if (imageDetails.get(position).getAttachment_meta().getSizes().getMedium() != null) {
					Glide.with(ctx).load(imageDetails.get(position).getAttachment_meta().getSizes().getMedium().getUrl()).into(imgDisplay);
				} else {
					Glide.with(ctx).load(imageDetails.get(position).getSource()).into(imgDisplay);
				}
			} else {
				Glide.with(ctx).load(imageDetails.get(position).getSource()).into(imgDisplay);
			}
		} else {
			Glide.with(ctx).load(imageDetails.get(position).getSource()).into(imgDisplay);
		}

		tvResimYazar = (TextView) viewLayout.findViewById(R.id.tvResimYazar);
		tvResimYazar.setText(imageDetails.get(position).getAuthor().getName());

		ivWarning = (ImageView) viewLayout.findViewById(R.id.ivWarning);
		tvResimYazarAlt = (TextView) viewLayout.findViewById(R.id.tvResimYazarAlt);

		// Photos without a parent post show the title given to the constructor; the others show
		// their post's title, parsed as HTML.
		if (imageDetails.get(position).getParent_post() == null) {
			tvResimYazarAlt.setText(Html.fromHtml(selectedTarifName));
		} else {
			tvResimYazarAlt.setText(Html.fromHtml(imageDetails.get(position).getParent_post().getTitle()));
		}
		tvResimYazarAlt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// When the photo has no parent post, getID throws here; the exception is printed
				// and the tap opens nothing.
				try {
					String postId = imageDetails.get(position).getParent_post().getID();

					Intent tarifDetayIntent = new Intent(ctx, RecipeDetailActivity.class);
					tarifDetayIntent.putExtra("selectedTarifId", postId);
					ctx.startActivity(tarifDetayIntent);
					((Activity) ctx).overridePendingTransition(R.anim.right_to_left_in,
							R.anim.right_to_left_exit);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});


		tvResimComment = (TextView) viewLayout.findViewById(R.id.tvResimComment);
		// Newlines and paragraph tags are stripped before parsing. For example, "<p>Nice</p>\n"
		// trims to "<p>Nice</p>" and then becomes "Nice". A null excerpt throws and falls through
		// to the fixed message.
		try {
			tvResimComment.setText(Html.fromHtml(imageDetails.get(position).getExcerpt().trim()
					.replace("\n", "")
					.replace("<p>", "")
					.replace("</p>","")));
		} catch (Exception e) {
			tvResimComment.setText("Yorum bulunamadı.");
			e.printStackTrace();
		}


		ivResimAvatar = (NetworkImageView) viewLayout.findViewById(R.id.ivResimAvatar);
		// The placeholder is shown while the avatar URL loads or when it cannot be loaded.
		ivResimAvatar.setDefaultImageResId(R.drawable.im_avatar_placeholder_medium);
		ivResimAvatar.setImageUrl(imageDetails.get(position).getAuthor().getAvatar(),
				ApplicationClass.getMyVolley(ctx).getImageLoader());

		ivResimAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Stored in the shared field, so the author of the last tapped page is the one
				// kept.
				author = imageDetails.get(position).getAuthor();
				SharedPreferences mSharedPrefs = ApplicationClass.getmSharedPrefs(ctx);
				String userId = mSharedPrefs.getString("user_id", "");

				// Taps on the signed-in user's own avatar do nothing; a missing stored user_id
				// reads as an empty string.
				if (!author.getID().equals(userId)) {

					// When ActivityStack reports an entry keyed "user-" plus the author ID, the
					// current activity is finished with the reverse animation instead of a new
					// profile being pushed.
					boolean isUserExist = ActivityStack.isExist("user-" + author.getID());

					if (!isUserExist) {
						Intent i = new Intent(ctx, ActivityProfileOtherNew.class);
						i.putExtra("userId", author.getID());
						// The author is passed to the profile screen both as its ID and as a Gson
						// JSON string.
						i.putExtra("authorModel", ApplicationClass.getGson().toJson(author));
						ctx.startActivity(i);
						((Activity) ctx).overridePendingTransition(R.anim.right_to_left_in,
								R.anim.right_to_left_exit);
					} else {
						((Activity) ctx).finish();
						((Activity) ctx).overridePendingTransition(R.anim.left_to_right_in,
								R.anim.left_to_right_exit);
					}
				}
			}
		});

		// Same profile navigation as the avatar tap, for taps on the author's name.
		tvResimYazar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				author = imageDetails.get(position).getAuthor();
				SharedPreferences mSharedPrefs = ApplicationClass.getmSharedPrefs(ctx);
				String userId = mSharedPrefs.getString("user_id", "");

				if (!author.getID().equals(userId)) {

					boolean isUserExist = ActivityStack.isExist("user-" + author.getID());

					if (!isUserExist) {
						Intent i = new Intent(ctx, ActivityProfileOtherNew.class);
						i.putExtra("userId", author.getID());
						i.putExtra("authorModel", ApplicationClass.getGson().toJson(author));
						ctx.startActivity(i);
						((Activity) ctx).overridePendingTransition(R.anim.right_to_left_in,
								R.anim.right_to_left_exit);
					} else {
						((Activity) ctx).finish();
						((Activity) ctx).overridePendingTransition(R.anim.left_to_right_in,
								R.anim.left_to_right_exit);
					}
				}
			}
		});

		ivWarning.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog gets mode 1 along with this photo's ID and link.
				if (ctx != null) {

					ApplicationClass.showSelectionDialog(ctx, 1,
							imageDetails.get(position).getID(), imageDetails.get(position).getLink());
				}
			}
		});

		((ViewPager) container).addView(viewLayout);

		// The returned root is the key object that the pager later hands back to isViewFromObject
		// and destroyItem.
		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		RelativeLayout relativeLayout = (RelativeLayout) object;
		// Assumes the page's first child is the ImageView; clearing its drawable drops the page's
		// reference to the loaded image before removal.
		ImageView ivParent = (ImageView) relativeLayout.getChildAt(0);
		ivParent.setImageDrawable(null);

		((ViewPager) container).removeView(relativeLayout);

	}
}
