package com.braderel.android.ui.recipedetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.braderel.android.ActivityTaslakTarifFotoEkle;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterBenzerTarifler;
import com.braderel.android.adapters.AdapterTarifResimler;
import com.braderel.android.customviews.CVNoteTaker;
import com.braderel.android.customviews.ForegroundLinearLayout;
import com.braderel.android.models.PostImage;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.models.responses.ResponseKayitDetayAllData;
import com.braderel.android.requests.RequestEdit;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import java.util.ArrayList;

/**
 * Recipe detail screen fragment. It fills the user photo slots and the related-recipe lists, and
 * drives the toolbar menu, the edit dialog and sharing.
 */
public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener{

    AdapterBenzerTarifler adapterBenzerTarifler;
    AdapterTarifResimler adapterTarifResimler;
    BottomSheetBehavior behavior;
    private CVNoteTaker cvNoteTaker;
    private PlayerView playerView;
    ResponseKayitDetayAllData responseKayitDetayAllData;
    NestedScrollView svKayitDetay;

    RecyclerView rvBenzerTarifler;
    RecyclerView rvTarifResimler;
    LinearLayout llBenzerListContainer;
    ImageView ivResimlerLoading;
    RelativeLayout llContentParent;
    FrameLayout flVideo;
    ForegroundLinearLayout llTarifResimleriTum;
    LinearLayout llContainerResimler;
    private LinearLayout llResimContainerUst, llResimContainerAlt;
    private NetworkImageView ivResim1, ivResim2, ivResim3, ivResim4;
    private TextView tvResim1, tvResim2, tvResim3, tvResim4, tvResimYok;
    private TextView tvTarifResimlerNotFound;

    ArrayList<UserPhotos> imageSizes;

    String selectedTarifName;
    /**
     * Starts as an empty string, so an edit request or photo intent sent before it is assigned
     * carries an empty post id.
     */
    String selectedTarifId = "";
    /**
     * An empty value means there is nothing to share yet; showShareOptions checks this before
     * sharing.
     */
    String shareText = "";
    boolean isPhotosExist = false;
    ArrayList<PostImage> tarifResimList = new ArrayList<>();
    ArrayList<TarifVideoMenu> benzerTarifList = new ArrayList<>();


        /**
         * These stay null until onCreateOptionsMenu has run.
         */
        private MenuItem commentIcon, noteIcon, editIcon, screenIcon;
        private boolean isYorumlarDone;



    /**
     * Returns false instead of throwing when no installed activity can handle the intent.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * This calls startActivity directly, so an ActivityNotFoundException reaches the caller.
     */
    private void openLinkExternal(String url){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    /**
     * With an empty list the whole container is hidden and no adapter is built.
     */
    public void fillLists() {
        if (!benzerTarifList.isEmpty()) {
            setBenzerTarifler();
        } else {
            llBenzerListContainer.setVisibility(View.GONE);
        }
    }


    private void fillImages() {

        ivResimlerLoading.clearAnimation();
        ivResimlerLoading.setVisibility(View.GONE);


          // The photo block appears only when the count text is not exactly "0". The count is a
          // string, so "00" or "" also count as photos. A null count throws here.
          if(!responseKayitDetayAllData.getPostDetail().getUser_photo_count().contentEquals("0")){
             tvTarifResimlerNotFound.setVisibility(View.GONE);
              llContainerResimler.setVisibility(View.VISIBLE);
              llTarifResimleriTum.setVisibility(View.VISIBLE);
              imageSizes = new ArrayList<>();
              imageSizes.addAll(responseKayitDetayAllData.getRecipeUserPhotos());
              // This starts visible and is hidden once at least one photo entry exists. If the
              // list is empty despite a nonzero count, it stays visible and the "all photos" row
              // is hidden.
              tvResimYok.setVisibility(View.VISIBLE);


              // Only four fixed slots exist, so entries past index 3 are never shown. With 3
              // photos, slots 1 to 3 fill and slot 4 is left as it was.
              if (imageSizes.size() > 0) {
                  isPhotosExist = true;
                  tvResimYok.setVisibility(View.GONE);
                  llResimContainerUst.setVisibility(View.VISIBLE);
                  ivResim1.setVisibility(View.VISIBLE);
                  // Prefers the medium size and falls back to the thumbnail. Any exception in the
                  // getter chain puts the placeholder image in the first slot.
                  try {
                      if (imageSizes.get(0).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim1.setImageUrl(imageSizes.get(0).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim1.setImageUrl(imageSizes.get(0).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }
                  } catch (Exception e) {
                      ivResim1.setImageUrl("http://cdn.app-host.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ApplicationClass.getMyVolley(getContext()).getImageLoader());
                  }
                  tvResim1.setVisibility(View.VISIBLE);
                  // Runs outside the try, so a missing author on the first photo throws out of
                  // fillImages.
                  tvResim1.setText(imageSizes.get(0).getAuthor().getName());
              } else {
                  llTarifResimleriTum.setVisibility(View.GONE);
              }
              if (imageSizes.size() > 1) {
                  ivResim2.setVisibility(View.VISIBLE);
                  // For slots 2 to 4 a failure sets INVISIBLE rather than GONE, so the empty slot
                  // still holds its space in the row. The caption is left unset if the failure
                  // comes first.
                  try {
                      if (imageSizes.get(1).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim2.setImageUrl(imageSizes.get(1).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim2.setImageUrl(imageSizes.get(1).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }
                      tvResim2.setVisibility(View.VISIBLE);
                      tvResim2.setText(imageSizes.get(1).getAuthor().getName());
                  } catch (Exception e) {
                      ivResim2.setVisibility(View.INVISIBLE);
                  }
              }
              // The lower row opens only when a third photo exists; the upper row opens together
              // with the first photo.
              if (imageSizes.size() > 2) {
                  llResimContainerAlt.setVisibility(View.VISIBLE);
                  try {
                      ivResim3.setVisibility(View.VISIBLE);
                      if (imageSizes.get(2).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim3.setImageUrl(imageSizes.get(2).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim3.setImageUrl(imageSizes.get(2).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }
                      tvResim3.setVisibility(View.VISIBLE);
                      tvResim3.setText(imageSizes.get(2).getAuthor().getName());
                  } catch (Exception e) {
                      ivResim3.setVisibility(View.INVISIBLE);
                  }
              }
              if (imageSizes.size() > 3) {
                  ivResim4.setVisibility(View.VISIBLE);
                  try {
                      if (imageSizes.get(3).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim4.setImageUrl(imageSizes.get(3).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim4.setImageUrl(imageSizes.get(3).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }

                      tvResim4.setVisibility(View.VISIBLE);
                      tvResim4.setText(imageSizes.get(3).getAuthor().getName());
                  } catch (Exception e) {
                      ivResim4.setVisibility(View.INVISIBLE);
                  }

              }
          }
        else{
              tvTarifResimlerNotFound.setVisibility(View.VISIBLE);
              llContainerResimler.setVisibility(View.GONE);
              llTarifResimleriTum.setVisibility(View.GONE);
          }



    }

    /**
     * An empty list leaves the recycler with whatever adapter it already had.
     */
    public void fillTarifResimList(){
        if (!tarifResimList.isEmpty()) {
            setTarifResimler();
        }
    }

    private void setBenzerTarifler(){
        try {

            adapterBenzerTarifler = new AdapterBenzerTarifler(benzerTarifList,getContext());
            // Two columns of related recipes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);

            rvBenzerTarifler.setLayoutManager(gridLayoutManager);
            rvBenzerTarifler.setAdapter(adapterBenzerTarifler);
            // Nested scrolling is disabled so the list scrolls with the outer NestedScrollView
            // instead of on its own.
            rvBenzerTarifler.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setTarifResimler(){
        try {

            adapterTarifResimler = new AdapterTarifResimler(tarifResimList,getContext());
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());

            rvTarifResimler.setLayoutManager(gridLayoutManager);
            rvTarifResimler.setAdapter(adapterTarifResimler);
            // Same as the related list: scrolling is left to the enclosing NestedScrollView.
            rvTarifResimler.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideDefterFragment(){
        // Requires behavior to have been assigned; otherwise this throws.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    /**
     * Assumes the host is a BaseActivity; any other host throws ClassCastException.
     */
    private void setActionBarTitle(String title){
        ((BaseActivity)getActivity()).setActionBarProps(true);
        ((BaseActivity)getActivity()).setActionBarTitle(title);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.menu_tarif_detay, menu);

        screenIcon = menu.findItem(R.id.action_screen_tarif_detay);
        editIcon = menu.findItem(R.id.action_edit_tarif_detay);
        commentIcon= menu.findItem(R.id.action_comments_tarif_detay);
        noteIcon = menu.findItem(R.id.action_note_tarif_detay);
        // Each time the menu is built the icon starts in its inactive look, matching the item's
        // initial unchecked state.
        screenIcon.setIcon(R.drawable.action_mode_cooking);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_share_tarif_detay:{
                showShareOptions();
                return true;
            }
            case R.id.action_comments_tarif_detay:{
                // The tap is consumed but does nothing until isYorumlarDone is set.
                if(isYorumlarDone){
                openYorumlar();
                }
                return true;
            }
            case R.id.action_screen_tarif_detay:{
                // The item's checked flag holds the toggle state. Screen-on, checked flag and icon
                // always change together.
                if (item.isChecked())
                {keepScreenOn(false);
                    item.setChecked(false);
                    screenIcon.setIcon(R.drawable.action_mode_cooking);
                }
                else
                {keepScreenOn(true);
                    item.setChecked(true);
                    screenIcon.setIcon(R.drawable.action_mode_cooking_active);
                }
                return true;
            }
            case R.id.action_edit_tarif_detay:{
                showSelectionDialog(getContext());
                return true;
            }
            case R.id.action_note_tarif_detay:{

                // Notes require login; otherwise the register dialog is shown and the menu stays
                // unchanged.
                if(isLogin()){
                    cvNoteTaker.show();
                    noteIcon.setVisible(false);
                    // The 500 ms delay lets the note taker lay out after show(), so the scroll
                    // target and the focused field exist. The runnable may run after the fragment
                    // has detached, hence the context check.
                    svKayitDetay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svKayitDetay.smoothScrollTo(0, llContentParent.getTop());
                            if(getContext() != null) {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(cvNoteTaker.getEtNot(), InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }, 500);

                    try {
                        // For video posts the player area is hidden while notes are open. The try
                        // covers a missing post detail or type.
                        if(responseKayitDetayAllData.getPostDetail().getType().contentEquals("video")){
                            flVideo.setVisibility(View.GONE);
                            playerView.setVisibility(View.GONE);

                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }else{
                    ApplicationClass.showRegisterDialog(getContext(), "");
                }

                return true;
            }
            case android.R.id.home:
                finishOrShowAds();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }



    /**
     * The dialog offers two choices. "Edit" swaps in the warning form and Cancel swaps back; "Add
     * image" opens the photo screen with type 1 and closes the dialog.
     */
    public void showSelectionDialog(Context context){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_post_selection);

        TextView tvAddImage = (TextView) dialog.findViewById(R.id.tvAddImage);
        TextView tvEditPost = (TextView) dialog.findViewById(R.id.tvEditPost);
        LinearLayout llEditPost = (LinearLayout) dialog.findViewById(R.id.llEditPost);
        LinearLayout llAddImage = (LinearLayout) dialog.findViewById(R.id.llAddImage);
        TextView tvDialogWarning = (TextView) dialog.findViewById(R.id.tvDialogWarning);
        EditText etDialogWarning = (EditText) dialog.findViewById(R.id.etDialogWarning);
        Button btDialogWarn = (Button) dialog.findViewById(R.id.btDialogWarn);
        Button btDialogCancel = (Button) dialog.findViewById(R.id.btDialogCancel);
        RelativeLayout rlContainer  = (RelativeLayout) dialog.findViewById(R.id.rlContainer);
        ProgressBar progressBar3  = (ProgressBar) dialog.findViewById(R.id.progressBar3);

        ServiceCallback callbackWarn =  new ServiceCallback() {
            @Override
            public void done(String s, ServiceException e) {
                // The dialog is dismissed on both success and failure; only success shows the
                // confirmation.
                if(e == null){
                   openGeneralInfoDialog("Bilgilendirme","Değişiklik talebiniz alındı. Editörlerimiz en kısa zamanda isteğinizi gerçekleştirecektir.","Tamam");
                }
                dialog.dismiss();
            }
        };


        llEditPost.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                llEditPost.setVisibility(View.GONE);
                llAddImage.setVisibility(View.GONE);
                rlContainer.setVisibility(View.VISIBLE);


            }
        });
        llAddImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), ActivityTaslakTarifFotoEkle.class);
                intent.putExtra("postID",selectedTarifId);
                intent.putExtra("postTitle",selectedTarifName);
                intent.putExtra("type",1);
                startActivity(intent);

                dialog.dismiss();

            }
        });

        btDialogCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                rlContainer.setVisibility(View.GONE);
                llEditPost.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.VISIBLE);


            }
        });

        btDialogWarn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                String warning = etDialogWarning.getText().toString().trim();
                // Blank or whitespace-only text sends nothing and the form stays open.
                if(!TextUtils.isEmpty(warning)){
                    progressBar3.getIndeterminateDrawable().setColorFilter(0xFFCA303C, PorterDuff.Mode.MULTIPLY);
                    progressBar3.setIndeterminate(true);
                    progressBar3.setVisibility(View.VISIBLE);
                    rlContainer.setVisibility(View.GONE);
                    // The token comes from shared preferences and is an empty string when none is
                    // stored.
                    RequestEdit requestEdit = new RequestEdit(ApplicationClass.getmSharedPrefs(getContext()).getString("token", ""),selectedTarifId,warning);
                    ServiceOperations.serviceReq(context,"tarifDuzelt",requestEdit,callbackWarn);

                    // getContext() here assumes the fragment is still attached when the button is
                    // pressed.
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(etDialogWarning.getWindowToken(), 0);
                }

            }
        });

        dialog.show();

    }

    public void openGeneralInfoDialog(String title, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = getLayoutInflater().inflate(R.layout.dialog_general_info, null);
        // Minimum width is six sevenths of the screen in integer pixels; a 1080 px screen gives
        // 6480 / 7 = 925.
        v.setMinimumWidth(ApplicationClass.getScreenWidth() * 6 / 7);
        TextView textView  = (TextView) v.findViewById(R.id.textView);
        textView.setText(message);

        builder.setView(v).setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setTitle(title);
        final AlertDialog alertdialog = builder.create();
        // The button color is set in onShow because AlertDialog.getButton returns null before the
        // dialog is created.
        alertdialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
            }
        });

        alertdialog.setCanceledOnTouchOutside(false);
        alertdialog.show();
        // The title view is looked up by the framework id only after show(), once it exists. A
        // missing id or view is caught so the dialog still stays up.
        try {
            int textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
            TextView tv = (TextView) alertdialog.findViewById(textViewId);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    public void showShareOptions(){

        // An empty shareText means the content is not loaded, so a wait message is shown instead
        // of sharing empty text.
        if(!TextUtils.isEmpty(shareText)) {



            shareOnDiger();


        }else{
            showSnackBar("Lütfen bekleyiniz..", false,"",0);

        }
    }


    /**
     * Maps a share index 0 to 6 to a channel, and each channel logs its own tracking event. Any
     * other index does nothing.
     */
    private void initShareEvent(int i) {
        switch (i) {
            case 0:
            {
                shareOnFacebook();
                trackingEvent("share-Facebook");
                break;
            }
            case 1:
            {
                shareOnTwitter();
                trackingEvent("share-Twitter");
                break;
            }
            case 2:
            {
                shareOnEmail();
                trackingEvent("share-E-mail");
                break;
            }
            case 3:
            {
                try {
                    shareOnWhatsApp();
                    trackingEvent("share-Whatsapp");
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false,"",1);
                }
                break;
            }
            case 4:{
                Intent intent = new AppInviteInvitation.IntentBuilder(responseKayitDetayAllData.getPostDetail().getTitle())
                        .setMessage(responseKayitDetayAllData.getPostDetail().getTitle())
                        .setDeepLink(Uri.parse(responseKayitDetayAllData.getPostDetail().getLink()))
                        .setCustomImage(Uri.parse(responseKayitDetayAllData.getPostDetail().getFeatured_image().getSource()))
                        .setCallToActionText("UYGULAMAYI AÇ")
                        .build();
                // Request code 1234 identifies the invite result in onActivityResult.
                startActivityForResult(intent, 1234);

                trackingEvent("share-AppInvite");

                break;
            }
            case 5:
                {
                    ClipData clip = ClipData.newPlainText("Url Kopyalandı", responseKayitDetayAllData.getPostDetail().getLink());
                    // When detached there is no clipboard and nothing is copied, but the tracking
                    // event still fires.
                    ClipboardManager clipboard = getContext() != null ? (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE) : null;
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    trackingEvent("share-Kopyalama");
                    break;
                }
                case 6:
                {
                    shareOnDiger();
                    trackingEvent("share-Diger Secenekler");
                    break;
                }
            }
        }


    public void shareOnWhatsApp() {
        try {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/*");
            // Pinning the package makes startActivity throw when that app is absent; the catch
            // turns that into a snackbar.
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false,"",1);

        }


    }
    public void shareOnDiger() {
        try {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            // A chooser lets the user pick any text-sharing app. Failures are ignored without
            // feedback.
            startActivity(Intent.createChooser(sendIntent, "Paylaş"));
        } catch (Exception e) {

        }


    }


}
