/*
 * Renders one recipe notebook as a card with its name, recipe count, up to three cover images, a
 * privacy lock and an options menu. Both constructors inflate the layout and find the child views,
 * and the caller then passes a notebook to setKayitData, which fills the views and attaches the
 * click listeners. A card tap opens a notebook screen, and the options menu either hands the
 * notebook to the host activity's update dialog or calls makeRemoveReq. makeRemoveReq sends a
 * delete request and, on success, posts a RemoveDefterEvent on the application event bus.
 * makeRemoveReq reads currentData, which only setKayitData assigns, so a notebook must be bound
 * before the menu can remove it.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityTarifDefteri;
import com.braderel.android.ActivityUserDefterListele;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.requests.RequestRemoveDefter;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.events.RemoveDefterEvent;

public class CVDefter extends LinearLayout {

    private final static int TYPE_LIST = 0;
    private final static int TYPE_BOTTOM = 1;

    TextView tvName, tvCount;
    ImageView ivDefter1, ivDefter2, ivDefter3, ivOptions, ivPrivacy;
    Context mContext;
    CardView cardView;
    NetworkImageView ivAuthorBildirim;
    RelativeLayout rlNotiBg;
    int width;
    int type;

    /**
     * Holds the notebook from the most recent setKayitData call that had a non-null argument;
     * makeRemoveReq takes the id to delete from here.
     */
    TarifDefteri currentData;

    public CVDefter(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * mContext must be set before init(), because init() inflates the layout from it.
     */
    public CVDefter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Inflating with this view as the parent attaches the layout's views as its children, which is
     * why the findViewById calls below, made on this view, can find them.
     */
    public void init() {
        LayoutInflater li = LayoutInflater.from(mContext);
        li.inflate(R.layout.customview_defter, this);

        tvName = findViewById(R.id.tvName);
        tvCount = findViewById(R.id.tvCount);
        ivOptions = findViewById(R.id.ivOptions);

        ivDefter1 = findViewById(R.id.ivDefter1);
        ivDefter2 = findViewById(R.id.ivDefter2);
        ivDefter3 = findViewById(R.id.ivDefter3);
        ivPrivacy = findViewById(R.id.ivPrivacy);

        cardView = findViewById(R.id.card);
    }

        /**
         * An empty or null userId means the notebook belongs to the viewer, and a non-empty one
         * names the other user who owns it. A null notebook returns without touching any view or
         * listener.
         */
        public void setKayitData(final TarifDefteri kayitData, String userId){
        if (kayitData != null){
            currentData = kayitData;

            // The name is parsed as HTML, so entities or tags in it are rendered rather than shown
            // literally.
            tvName.setText(Html.fromHtml(kayitData.getName()));
            // A count of 12 is shown as "(12)".
            tvCount.setText("(" + kayitData.getCount() + ")");

            // Slot n takes the image at index n only when the list is long enough and that URL is
            // non-empty; otherwise the slot is cleared with resource 0 so a card bound again drops
            // the previous picture. For example, ["a", ""] loads "a" into the first slot, clears
            // the second because it is empty, and clears the third because the size is 2.
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            try {
                if (kayitData.getImages().size() > 0 && !TextUtils.isEmpty(kayitData.getImages().get(0)))
                    Glide.with(getContext()).load(kayitData.getImages().get(0)).apply(requestOptions).into(ivDefter1);
                else
                    ivDefter1.setImageResource(0);

                if (kayitData.getImages().size() > 1 && !TextUtils.isEmpty(kayitData.getImages().get(1)))
                    Glide.with(getContext()).load(kayitData.getImages().get(1)).apply(requestOptions).into(ivDefter2);
                else
                    ivDefter2.setImageResource(0);

                if (kayitData.getImages().size() > 2 && !TextUtils.isEmpty(kayitData.getImages().get(2)))
                    Glide.with(getContext()).load(kayitData.getImages().get(2)).apply(requestOptions).into(ivDefter3);
            else
                ivDefter3.setImageResource(0);
            } catch (Exception e) {
                // An exception anywhere in the image block is only printed, and slots the block
                // had not reached yet keep what they showed before.
                e.printStackTrace();
            }

            // The options menu appears only for the viewer's own notebooks and is hidden for
            // another user's.
            if (!TextUtils.isEmpty(userId) ){
                ivOptions.setVisibility(GONE);
            } else {
                ivOptions.setVisibility(VISIBLE);
            }

            // is_public 0 shows the lock tinted grey, with SRC_ATOP painting over the icon's
            // opaque pixels. Any other value hides the lock.
            if (kayitData.getIs_public() == 0) {
                ivPrivacy.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_text), PorterDuff.Mode.SRC_ATOP);
                ivPrivacy.setVisibility(VISIBLE);
            }else{
                ivPrivacy.setVisibility(GONE);
            }


            // The target follows the same userId test. Empty opens ActivityTarifDefteri with title
            // and collectionId; otherwise ActivityUserDefterListele gets userId, collectionId and
            // collectionName. Both branches cast mContext to Activity for the slide animation, so
            // this view needs an Activity context.
            cardView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(userId)) {
                        final Intent newIntent = new Intent(getContext(), ActivityTarifDefteri.class);
                        newIntent.putExtra("title", kayitData.getName());
                        newIntent.putExtra("collectionId", kayitData.getId());
                        getContext().startActivity(newIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
                                R.anim.right_to_left_exit);
                    } else {//Diğer kullanıcı defter
                        final Intent newIntent = new Intent(getContext(), ActivityUserDefterListele.class);
                        newIntent.putExtra("userId", userId);
                        newIntent.putExtra("collectionId", kayitData.getId());
                        newIntent.putExtra("collectionName", kayitData.getName());
                        getContext().startActivity(newIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
                                R.anim.right_to_left_exit);
                    }

                }
            });

            // An id of "0" hides the options menu even for the viewer's own notebook, overriding
            // the userId test above. getId must return non-null here.
            if (kayitData.getId().contentEquals("0")){
                ivOptions.setVisibility(GONE);
            }
            ivOptions.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    //creating a popup menu
                    PopupMenu popup = new PopupMenu(getContext(), v);
                    //inflating menu from xml resource
                    popup.getMenuInflater().inflate(R.menu.clipboard_popup, popup.getMenu());
                    // The listener is attached after show, but item clicks only arrive from later
                    // user taps, so none are missed.
                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(
                                MenuItem item) {
                            switch (item.getItemId()) {
                                // Edit passes the bound notebook to the host, so this case
                                // requires mContext to be an ActivityMainFragmentHolder.
                                case R.id.editDefter:
                                    ((ActivityMainFragmentHolder)mContext).showUpdateDialog(kayitData);
                                    break;
                                // Remove goes through makeRemoveReq, which deletes currentData,
                                // the notebook of the latest bind.
                                case R.id.removeDefter:
                                    makeRemoveReq();
                                    break;
                            }

                            // Returning true marks every item click as handled, including ids that
                            // match no case.
                            return true;
                        }
                    });
                }
            });
        }
    }

    /*
    Tarif detay sayfasını açar, eğer listede var ise kapatip devam eder
     */
    public void openTarifDetay(String recipeId) {
        // An id equal to "0", compared ignoring case, causes no navigation at all.
        if (!recipeId.equalsIgnoreCase("0")) {
            // For id 42 the key is "post-42". When ActivityStack reports it, the current activity
            // finishes with the left_to_right animation instead of starting RecipeDetailActivity
            // with selectedTarifId.
            if (!ActivityStack.isExist("post-" + recipeId)) {
                final Intent newIntent = new Intent(getContext(), RecipeDetailActivity.class);
                newIntent.putExtra("selectedTarifId", recipeId);
                getContext().startActivity(newIntent);
                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
                        R.anim.right_to_left_exit);
            } else {
                ((Activity) mContext).finish();
                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in,
                        R.anim.left_to_right_exit);
            }
        }

    }

    /*
    Profil sayfasını açar, eğer listede var ise kapatip devam eder
    */
    public void openProfilDetay(final String _authorId) {
        // Same pattern with key "user-" plus the id, e.g. "user-7". Otherwise it starts
        // ActivityProfileOtherNew with the id as userId. A null id yields the key "user-null".
        if (!ActivityStack.isExist("user-" + _authorId)) {
            final Intent newIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
            newIntent.putExtra("userId", _authorId);
            getContext().startActivity(newIntent);
            ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
                    R.anim.right_to_left_exit);
        } else {
            ((Activity) mContext).finish();
            ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in,
                    R.anim.left_to_right_exit);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Masks the size bits of screenLayout and compares them with LARGE. Large (3) and xlarge (4)
     * return true, while normal (2) and small (1) return false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public void makeRemoveReq() {
        // The token comes from the preferences key "token", falling back to "" when it is absent.
        final SharedPreferences mSharedPrefs = ApplicationClass.getmSharedPrefs(getContext());
        // Sends action "delete" with the bound notebook's id, so setKayitData must have stored a
        // notebook first.
        final RequestRemoveDefter mRequestRemoveDefterReq = new RequestRemoveDefter(mSharedPrefs.getString("token", ""), "delete", currentData.getId());
        // The removal event is posted only when e is not set, with the id of the notebook sent.
        final String removedId = currentData.getId();
        // The request goes to the "defter" service, and the callback ignores the response body.
        ServiceOperations.serviceReq(getContext(), "defter", mRequestRemoveDefterReq, new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                if (e == null)
                    ApplicationClass.getEventBus().post(new RemoveDefterEvent(removedId));
            }
        });
    }

}
