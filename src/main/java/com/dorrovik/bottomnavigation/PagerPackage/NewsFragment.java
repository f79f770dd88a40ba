/*
 * Shows a vertical list of news items loaded from the server and updates the title TextView shared
 * through MainActivity. onCreateView inflates the layout and hands off to initViews, the
 * MyAbstractFragment hook. initViews configures the RecyclerView, requests page "0" through a
 * Requestor with this fragment as the callback, and, when arguments are present, hides the bg
 * layout and switches the title to HOME. success builds a Challengesdapter from the returned
 * Newslist items; each row shows a date, title, description and an image loaded through
 * Utility.loadImage. Errors and empty replies hide the list and show a toast.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.newsListResponse.GetNewsListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsListResponse.Newslist;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewsFragment extends MyAbstractFragment implements ServerResponse {
    private RecyclerView newsRecyclerView,recyclerView;
    private ProgressDialog dialog;
    private LinearLayout bg;
    /**
     * Holds the "key" string read from the arguments. It is only logged.
     */
    private String strtext;
    public NewsFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // All view setup is delegated to initViews so the work follows MyAbstractFragment's
        // structure.
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void initViews(View rootView) {
        // This writes through a static TextView on MainActivity. When arguments are present, the
        // title is set twice: first to this text, then to HOME.
        MainActivity.tvTitle.setText("IGL NEWS");
        recyclerView = rootView.findViewById(R.id.news_rv);
        bg = rootView.findViewById(R.id.bg);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The request goes out before the arguments are checked. The arguments change only bg and
        // the title, never what is requested.
        loadNewsData("0");
        // Any arguments bundle takes this branch, even one without a "key" entry.
        if (getArguments() != null) {
            strtext = getArguments().getString("key");
            Log.e("yellow", strtext);
            bg.setVisibility(View.GONE);
            MainActivity.tvTitle.setText("HOME");
        }
    }

    @Override
    public void initListeners() {

    }
    void loadNewsData(String currentPage) {
        // The dialog is stored before the request is made, so it is already set when success or
        // error arrives and dismisses it.
        dialog = DialogWindow.showProgressDialog(getActivity(),"News list","Please Wait...");
        dialog.show();
        Requestor requestor =new Requestor(ServerCode.NEWS_LIST_CODE,this);
        requestor.getNewsListResponse(currentPage);
    }
    @Override
    public void error(Object data, int requestID) {
        // The request ID is not checked here, so any error closes the dialog and hides the list.
        dialog.dismiss();
        Toast.makeText(getActivity(),"Data not found",Toast.LENGTH_SHORT).show();
        recyclerView.setVisibility(View.GONE);
        if (newsRecyclerView != null)
            newsRecyclerView.setVisibility(View.GONE);
    }
    @Override
    public void success(Object data, int requestID) {
        // Replies for other request codes are ignored and leave the dialog showing.
        if (requestID == ServerCode.NEWS_LIST_CODE){
            dialog.dismiss();
            GetNewsListResponse response = (GetNewsListResponse)data;
            // Only a status of "1" counts as success. A null response or any other status shows
            // "Data not found".
            if (response != null && response.getStatus().equals("1")){
                List<Newslist>newslists=response.getNewslist();
                if(newslists != null && newslists.size() > 0) {
                    // A fresh LinearLayoutManager, vertical by default, replaces the one set in
                    // initViews before the new adapter is attached.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The adapter is built only when the list is non-empty, so getItemCount never
                    // sees an empty or null list from this path.
                    Challengesdapter challengesdapter = new Challengesdapter(newslists);
                    recyclerView.setAdapter(challengesdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // A successful status with no items is reported the same way as a failed one.
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    recyclerView.setVisibility(View.GONE);
                }
            }else{
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row adapter that sets the title and an HTML-decoded description. It takes a Context but
     * inflates from the enclosing fragment's activity.
     */
    class Challengesdapters extends RecyclerView.Adapter<Challengesdapters.MyTournamentss> {
        List<Newslist> newslist;
        Context context;
        public Challengesdapters(Context context,List<Newslist> newslist) {
            this.context=context;
            this.newslist=newslist;
        }
        @Override
        public MyTournamentss onCreateViewHolder(ViewGroup parent, int viewType) {
            // As an inner class, the adapter reaches the fragment's getActivity() to get its
            // inflater.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_news_list_item, parent,false);
            return new MyTournamentss(view);
        }
        @Override
        public void onBindViewHolder(MyTournamentss holder, int position) {

            Newslist newslist1=newslist.get(position);
            // Decode the description twice: it arrives HTML-escaped
            String s= Html.fromHtml("" + newslist1.getNewsDescription()).toString();
            // The second pass turns the decoded markup into styled text. For example,
            // "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" after the first pass and a bold "Hi"
            // after the second.
            holder.txtNewsDescription.setText(Html.fromHtml(s));
            // Appending "" turns a null title into the text "null" instead of passing null to
            // setText.
            holder.txtNewstitle.setText(newslist1.getNewsTitle()+"");
        }
        @Override
        public int getItemCount() {
            return newslist.size();
        }
        class MyTournamentss extends RecyclerView.ViewHolder {
            TextView txtNewsDescription,txtNewstitle;
            public MyTournamentss(View itemView) {
                super(itemView);
                txtNewsDescription = itemView.findViewById(R.id.txt_news_description);
                txtNewstitle = itemView.findViewById(R.id.txt_title);
            }
        }
    }

    /**
     * The adapter that success attaches. It is an inner class, so it can reach the enclosing
     * fragment's getActivity().
     */
    class Challengesdapter extends RecyclerView.Adapter<Challengesdapter.MyTournaments> implements   ServerResponse{
        List<Newslist> newslist ;
        private Context context;
        public Challengesdapter(List<Newslist> newslist) {
            this.newslist=newslist;
        }
        @Override
        public Challengesdapter.MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row uses row_news_list_item, the same layout as Challengesdapters, so both
            // holders find the same view IDs.
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.row_news_list_item, parent,false);
            return new Challengesdapter.MyTournaments(view);
        }
        @Override
        public void onBindViewHolder(Challengesdapter.MyTournaments holder, int position) {
            // The description is set as raw text here, with no HTML decoding, unlike
            // Challengesdapters.
            Newslist news=newslist.get(position);
            holder.txt_date.setText(news.getNewsDate());
            holder.txt_news_description.setText(news.getNewsDescription());
            holder.txt_title.setText(news.getNewsTitle());
            // The image URL or path from the news item is loaded into the circular profile_image
            // view.
            Utility.loadImage(news.getNewsImage(), holder.profile_image);
            new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);

        }
        private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
            RecyclerView.ViewHolder viewHolder;
            View view = inflater.inflate(R.layout.row_news_list_item, parent, false);
            viewHolder = new MyTournaments(view);

            return viewHolder;
        }
        @Override
        public int getItemCount() {
            // The count comes straight from the list passed to the constructor, so the adapter
            // shows exactly the items from that one reply.
            return newslist.size();
        }
        @Override
        public void error(Object data, int requestID) {
        }
        @Override
        public void success(Object data, int requestID) {
        }
        /**
         * The holder looks up each row's views once when the row is inflated, so onBindViewHolder
         * only fills them.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            TextView txt_written,txt_news_description,txt_date,txt_title;
            CircleImageView profile_image;
            public MyTournaments(View itemView) {
                super(itemView);
                txt_date = itemView.findViewById(R.id.txt_date);
                txt_title = itemView.findViewById(R.id.txt_title);
                txt_news_description = itemView.findViewById(R.id.txt_news_description);
                txt_written=itemView.findViewById(R.id.txt_written);
                profile_image=itemView.findViewById(R.id.profile_image);

            }
        }
    }
}
