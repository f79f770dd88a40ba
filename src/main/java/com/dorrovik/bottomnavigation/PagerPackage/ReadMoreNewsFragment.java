/*
 * Shows one news item's details and lets the user like it, share it, see who liked it, and read or
 * post comments. Every network call goes through a Requestor built with a ServerCode and this
 * fragment, and the answer comes back to success or error under that same request code. The news
 * id comes from the "newsId" argument in initViews, which also starts the first details load.
 * Later reloads follow a successful like, the comment dialog's close button and back navigation.
 * Both the likes dialog and the comment dialog reassign the shared list_lv and progressBar fields,
 * so list responses fill whichever dialog was opened last.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.newCommentListResponse.GetNewsCommentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newCommentListResponse.NewsComment;
import com.dorrovik.bottomnavigation.ModelsPackage.newsDetails.NewsDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.newsDetails.NewsDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsLikeMemberList.GetNewsLikeMemberListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsLikeMemberList.Userlist;
import com.dorrovik.bottomnavigation.ModelsPackage.newsLikeModel.NewsLikeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsSendComment.NewsSendCommentResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReadMoreNewsFragment extends MyAbstractFragment implements ServerResponse {

    private ImageView imgNews;
    private TextView tvTitle;
    private TextView tvDate;
    private TextView tvNewsDescription;
    private TextView tvLikes;
    private TextView tvComments;
    /**
     * Starts as "" and is replaced from the arguments in initViews. Every request in this class
     * sends it. Bundle.getString gives null when the "newsId" key is absent.
     */
    private String newsId = "";
    /**
     * Progress dialog for details loads. The details cases in success and error dismiss it, and so
     * does the like case in success.
     */
    private ProgressDialog dialog;
    private ImageView ivLike;
    /**
     * Kept as a field so that a row click in ListAdapter can close the likes dialog before it
     * navigates away.
     */
    private Dialog dialog1;
    /**
     * Used by both dialogs. Each dialog points it at its own ListView when it opens.
     */
    private ListView list_lv;
    private LinearLayout llShare;
    /**
     * Stays "" until updateUI runs, so sharing before the details arrive passes "".
     */
    private String shareLink = "";
    /**
     * Reassigned by whichever dialog opens, like list_lv. The list cases in success and error hide
     * it.
     */
    private ContentLoadingProgressBar progressBar;
    /**
     * Only set once the comment dialog has opened. The send-comment cases in success and error use
     * it.
     */
    private ImageView imgSend;
    private EditText editComment;
    private LinearLayout comment_ll;
    private LinearLayout join_now;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before initListeners, because the listeners attach to views that
        // initViews looks up.
        View view = inflater.inflate(R.layout.fragment_read_more_news, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        // After the base back handling, the details are fetched again, which shows the progress
        // dialog once more.
        loadNewsDetails(newsId);
    }

    /**
     * Builds a new dialog on each call. Points the shared list, send button, input and
     * progress-bar fields at its views, then requests the comment list.
     */
    private void opnCommentDialoge() {
        // This local dialog is separate from the progress-dialog field of the same name.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.comments);
        list_lv = dialog.findViewById(R.id.team_size_list_lv);
        TextView title_tv = dialog.findViewById(R.id.team_size_tv);
        ImageView closeImg = dialog.findViewById(R.id.close_img);
        imgSend = dialog.findViewById(R.id.img_send);
        editComment = dialog.findViewById(R.id.edit_comment);
        progressBar = dialog.findViewById(R.id.progressBar);

        title_tv.setText("Comments");
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details are reloaded before dismissing, so the page's comment count reflects
                // any comments posted in the dialog.
                loadNewsDetails(newsId);
                dialog.dismiss();
            }
        });
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty string is rejected. Text made only of spaces passes the
                // check and is sent.
                if (editComment.getText().toString().equals("")){
                    Toast.makeText(getActivity(), "Please enter comment", Toast.LENGTH_SHORT).show();
                }
                else {
                    sendNewsCommment(newsId, editComment.getText().toString());
                    // The send button stays disabled until response 37 returns. This stops
                    // repeat posts while a send is in flight.
                    imgSend.setEnabled(false);
                }
            }
        });
        loadNewsCommmentList(newsId);
        // The bar stays visible until the NEWS_COMMENT_LIST case in success or error hides it.
        progressBar.setVisibility(View.VISIBLE);
        dialog.show();
    }


    /**
     * Unlike the comment dialog, closing this one does not reload the details.
     */
    private void openTeamMemberDropDown() {
        dialog1 = new Dialog(getActivity());
        dialog1.setContentView(R.layout.team_size_dialoge_item);
        list_lv = dialog1.findViewById(R.id.team_size_list_lv);
        TextView title_tv = dialog1.findViewById(R.id.team_size_tv);
        ImageView closeImg = dialog1.findViewById(R.id.close_img);
        progressBar = dialog1.findViewById(R.id.progressBar);

        title_tv.setText("LIKES");
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        loadNewsLikeMemberList(newsId);
        progressBar.setVisibility(View.VISIBLE);

        dialog1.show();

    }


    @Override
    public void initViews(View view) {
        comment_ll = view.findViewById(R.id.comment_ll);
        tvDate = view.findViewById(R.id.tv_date);
        tvNewsDescription = view.findViewById(R.id.tv_news_description);
        tvLikes = view.findViewById(R.id.tv_likes);
        imgNews = view.findViewById(R.id.img_news);
        tvComments = view.findViewById(R.id.tv_comments);
        ivLike = view.findViewById(R.id.img_like);
        llShare = view.findViewById(R.id.ll_share);
        tvTitle = view.findViewById(R.id.tv_title);
        join_now = view.findViewById(R.id.join_now);
        // With no arguments, newsId stays "" and no details request is made.
        if (getArguments() != null) {
            newsId = getArguments().getString("newsId");
            loadNewsDetails(newsId);
        }
    }

    @Override
    public void initListeners() {
        join_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new NewsFragment();
                // The join_now row swaps the main content for a new NewsFragment.
                Common.setPrimaryContentFragment(getActivity(), fragment, true);
            }
        });
        tvLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTeamMemberDropDown();
            }
        });
        comment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opnCommentDialoge();
            }
        });
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No progress dialog is shown for a like. The page refresh happens in success once
                // the server answers with status "1".
                loadNewsLike(newsId);
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogWindow.shareContent(getActivity(), shareLink);
            }
        });
    }

    void loadNewsDetails(String newsId) {
        // Any earlier progress dialog is closed first, so repeated reloads do not stack dialogs
        // and the field always refers to the newest one.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = DialogWindow.showProgressDialog(getActivity(), "News Details", "Please Wait...");
        dialog.show();
        // The result arrives in success or error under NEWS_DETAILS. Those handlers dismiss the
        // dialog shown above.
        new Requestor(ServerCode.NEWS_DETAILS, this).newsDetails(newsId);
    }

    void loadNewsLike(String newsId) {
        // Each helper below pairs a ServerCode with the matching Requestor call. That pairing
        // decides which case in success or error handles the reply.
        new Requestor(ServerCode.NEWS_LIKE, this).newsLike(newsId);
    }

    void loadNewsLikeMemberList(String newsId) {
        new Requestor(ServerCode.NEWS_LIKE_MEMBER_LIST, this).getNewsLikeMemberList(newsId);
    }

    void loadNewsCommmentList(String newsId) {
        new Requestor(ServerCode.NEWS_COMMENT_LIST, this).getNewsCommentList(newsId);
    }

    void sendNewsCommment(String newsId, String text) {
        new Requestor(ServerCode.NEWS_SEND_COMMENT, this).newsSendComment(newsId, text);
    }

    @Override
    public void success(Object object, int requestCode) {
        // Each case casts the object to the response type of its request code and acts only when
        // the response is non-null and its status is "1". Any other status only clears the loading
        // indicator.
        switch (requestCode) {
            case ServerCode.NEWS_DETAILS: {
                // Dismissed before the status check, so the dialog closes even when the server
                // reports failure.
                dialog.dismiss();
                NewsDetailsResponse response = (NewsDetailsResponse) object;
                if (response != null) {
                    if (response.getStatus().equals("1")) {
                        updateUI(response.getNewsDetails());
                    }
                }
                break;
            }
            case ServerCode.NEWS_LIKE: {
                // This closes the details progress dialog, not a dialog opened for the like.
                dialog.dismiss();
                NewsLikeResponse response = (NewsLikeResponse) object;
                if (response != null) {
                    if (response.getStatus().equals("1")) {
                        // A successful like triggers a full details reload, which refreshes the
                        // like count and shows the progress dialog again.
                        loadNewsDetails(newsId);
                    }
                }
                break;
            }
            case ServerCode.NEWS_LIKE_MEMBER_LIST: {
                progressBar.setVisibility(View.GONE);
                GetNewsLikeMemberListResponse response = (GetNewsLikeMemberListResponse) object;
                if (response != null) {
                    if (response.getStatus().equals("1")) {
                        List<Userlist> userlist = response.getUserlist();
                        // A null or empty list sets no adapter, so the ListView keeps whatever it
                        // showed before.
                        if (userlist != null && userlist.size() > 0) {
                            ListAdapter listAdapter = new ListAdapter(userlist, R.layout.team_size_dialoge_item, getActivity());
                            list_lv.setAdapter(listAdapter);
                        }
                    }
                }
                break;
            }
            case ServerCode.NEWS_COMMENT_LIST: {
                progressBar.setVisibility(View.GONE);
                GetNewsCommentListResponse response = (GetNewsCommentListResponse) object;
                if (response != null) {
                    if (response.getStatus().equals("1")) {
                        List<NewsComment> newsComment = response.getNewsComment();
                        // As with likes, an empty comment list leaves the previous adapter in
                        // place.
                        if (newsComment != null && newsComment.size() > 0) {

                            commentAdapter adapter = new commentAdapter(newsComment);
                            list_lv.setAdapter(adapter);
                        }
                    }
                }
                break;
            }
            case ServerCode.NEWS_SEND_COMMENT: {
                NewsSendCommentResponse response = (NewsSendCommentResponse) object;
                // Re-enabled before the status check, so a post the server rejects can be sent
                // again.
                imgSend.setEnabled(true);
                if (response != null) {
                    if (response.getStatus().equals("1")) {
                        // The input is cleared and the list reloaded, so a posted comment appears
                        // without reopening the dialog.
                        editComment.setText("");
                        loadNewsCommmentList(newsId);
                    }
                }
                break;
            }

        }
    }

    /**
     * Wraps the comment list it is given and builds one row per comment, reading the model at each
     * position.
     */
    public class commentAdapter extends BaseAdapter {
        List<NewsComment> newsCommentList;

        public commentAdapter(List<NewsComment> newsComments) {

            newsCommentList = newsComments;
        }

        @Override
        public int getCount() {
            return newsCommentList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }


        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, and the recycled view passed in is not
            // reused.
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View view1 = layoutInflater.inflate(R.layout.comments_item, viewGroup, false);
            CircleImageView profile_image = view1.findViewById(R.id.profile_image);
            TextView username = view1.findViewById(R.id.game_name_tv);
            TextView time_ago = view1.findViewById(R.id.game_name_tv1);
            TextView newsComment = view1.findViewById(R.id.game_name_tv2);
            NewsComment model = newsCommentList.get(position);
            // The "" + prefix turns each value into a String. A null field shows as the text
            // "null".
            username.setText("" + model.getUsername());
            time_ago.setText("" + model.getTimeAgo());
            newsComment.setText("" + model.getNewsCommentText());
            Utility.loadImage(model.getUserProfileImage(), profile_image);
            return view1;
        }
    }

    @Override
    public void error(Object object, int requestCode) {
        // Only codes 33, 35, 36 and 37 are handled here. Errors for 34 cause no UI change.
        switch (requestCode) {
            case ServerCode.NEWS_SEND_COMMENT: {
                // Re-enables the send button that the click handler disabled, so the user can
                // retry after a failed request.
                imgSend.setEnabled(true);
                break;
            }
            case ServerCode.NEWS_DETAILS: {
                // Closes the progress dialog from loadNewsDetails, so a failed load does not leave
                // it on screen.
                dialog.dismiss();
                break;
            }
            case ServerCode.NEWS_COMMENT_LIST: {
                // Only the spinner is hidden. The list keeps its previous contents.
                progressBar.setVisibility(View.GONE);
                break;
            }
            case ServerCode.NEWS_LIKE_MEMBER_LIST: {
                progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Fills the page from one details model and stores the share link that the share button later
     * passes on.
     */
    void updateUI(NewsDetails model) {
        tvDate.setText("" + model.getNewsDate());
        // The description is decoded twice, so entity-escaped markup also renders.
        // "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" after the first pass, then "Hi" after the
        // second. The "" + concatenation keeps only the text, so styling is dropped.
        Spanned html = Html.fromHtml("" + model.getNewsDescription());
        tvNewsDescription.setText("" + Html.fromHtml(html.toString()));
        tvDate.setText("" + model.getNewsDate());
        tvTitle.setText("" + model.getNewsTitle());
        // This value is passed on unchanged when the user shares.
        shareLink = model.getShareLink();
        Utility.loadImage(model.getNewsImage(), imgNews);

        // Picks singular or plural from the raw string. "1" gives "1 LIKE", "" gives "0 LIKES",
        // "0" gives "0 LIKES" and "12" gives "12 LIKES".
        if (model.getNlike().equals("0")) {
            tvLikes.setText(model.getNlike() + " LIKES");
        } else if (model.getNlike().equals("")) {
            tvLikes.setText("0" + " LIKES");
        } else if (model.getNlike().equals("1")) {
            tvLikes.setText(model.getNlike() + " LIKE");

        } else {
            tvLikes.setText(model.getNlike() + " LIKES");

        }
        // Same rule for comments. "1" gives "1 COMMENT", "" gives "0 COMMENTS" and "5" gives "5
        // COMMENTS".
        if (model.getNCommentCount().equals("0")) {
            tvComments.setText(model.getNCommentCount() + " COMMENTS");
        } else if (model.getNCommentCount().equals("")) {
            tvComments.setText("0" + " COMMENTS");
        } else if (model.getNCommentCount().equals("1")) {
            tvComments.setText(model.getNCommentCount() + " COMMENT");
        } else {
            tvComments.setText(model.getNCommentCount() + " COMMENTS");
        }
    }


    /**
     * Renders the users who liked the news. Each row links to that user's profile.
     */
    public class ListAdapter extends BaseAdapter {
        private final FragmentActivity activity;
        private List<Userlist> userlist;

        /**
         * The adapter stores only the list and the activity it is given. Rows always use
         * like_dialoge_item.
         */
        public ListAdapter(List<Userlist> userlist, int team_size_dialoge_item, FragmentActivity activity) {
            this.userlist = userlist;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return userlist.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater0 = LayoutInflater.from(activity);
            // A new row is inflated for every position, and convertView is ignored.
            View view = layoutInflater0.inflate(R.layout.like_dialoge_item, parent, false);
            TextView username = view.findViewById(R.id.game_name_tv);
            CircleImageView image = view.findViewById(R.id.profile_image);
            View viewDivider = view.findViewById(R.id.view);
            LinearLayout llItem = view.findViewById(R.id.ll);

            // The divider is made visible on every row, including the last.
            viewDivider.setVisibility(View.VISIBLE);
            // Declared final so the click listener below can read this row's model.
            final Userlist model = userlist.get(position);
            username.setText(model.getUsername());
            Utility.loadImage(model.getUserProfileImage(), image);

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The likes dialog is closed before navigating, so it does not stay open above
                    // the profile screen.
                    dialog1.dismiss();
                    Fragment fragment = new NestedProfileFragment();
                    Bundle bundle = new Bundle();
                    // The profile screen receives the liker's id under the "Id" key.
                    bundle.putString("Id", model.getId());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });


            return view;
        }
    }


}
