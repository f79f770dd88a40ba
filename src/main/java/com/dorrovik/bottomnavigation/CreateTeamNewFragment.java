package com.dorrovik.bottomnavigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList.PlatformTournamentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList.Platformlist;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Team creation form. A team size of 1 to 4 controls which player rows are visible, and the chosen
 * platform triggers a game list request.
 */
public class CreateTeamNewFragment extends Fragment implements ServerResponse {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private ImageView img_add,img_mius;
    /**
     * Static, so the size is shared by every instance of this fragment and outlives a recreated
     * view; it starts at 1.
     */
    private static int num =1;
    private LinearLayout player_two,player_three,player_four;
    private TextView team_size_num;
    private Spinner spin_gaming_platform,spin_game;
    private EditText txt_team_name,txt_gameid,text_memone,text_memtwo,text_memthree,text_memfour,text_gameidone,text_gameidtwo,text_gameidthree,text_gameidfour,txt_sub_mem,txt_sub_game_id;
    private List<String> platformlistString;
    private List<Platformlist> platformlists;
    private String platformId,platformstring;


    public CreateTeamNewFragment() {
        // Required empty public constructor
    }



    public static CreateTeamNewFragment newInstance(String param1, String param2) {
        CreateTeamNewFragment fragment = new CreateTeamNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_team_new, container, false);
        player_two=view.findViewById(R.id.player_two);
        player_three=view.findViewById(R.id.player_three);
        player_four=view.findViewById(R.id.player_four);
        // The player rows are looked up before TeamSize, which changes their visibility.
        init(view);
        // Applies the current size to the rows at once, since num may already be above 1 from an
        // earlier view.
        TeamSize();
        return view;
    }

    private void init(View view){
        img_add=view.findViewById(R.id.img_add);
        img_mius=view.findViewById(R.id.img_mius);
        team_size_num=view.findViewById(R.id.team_size_num);
        spin_gaming_platform=view.findViewById(R.id.spin_gaming_platform);
        spin_game=view.findViewById(R.id.spin_game);
        txt_team_name=view.findViewById(R.id.txt_team_name);
        txt_gameid=view.findViewById(R.id.txt_gameid);
        text_memone=view.findViewById(R.id.text_memone);
        text_gameidone=view.findViewById(R.id.text_gameidone);
        text_memtwo=view.findViewById(R.id.text_memtwo);
        text_gameidtwo=view.findViewById(R.id.text_gameidtwo);
        text_memthree=view.findViewById(R.id.text_memthree);
        text_gameidthree=view.findViewById(R.id.text_gameidthree);
        text_memfour=view.findViewById(R.id.text_memfour);
        text_gameidfour=view.findViewById(R.id.text_gameidfour);
        txt_sub_mem=view.findViewById(R.id.txt_sub_mem);
        txt_sub_game_id=view.findViewById(R.id.txt_sub_game_id);


        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capped at 4: stepping up from 4 gives 5, which is reset to 4.
                num++;
                if (num==5){
                    num=4;
                }
                team_size_num.setText(String.valueOf(num));
                TeamSize();

            }
        });
        img_mius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Floored at 1: stepping down from 1 gives 0, which is reset to 1.
                num--;
                if (num==0){
                    num=1;
                }
                TeamSize();
                team_size_num.setText(String.valueOf(num));
            }
        });
        spin_gaming_platform.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selections are ignored until the platform list has been loaded.
                if (platformlists!=null && platformlists.size()>0) {
                    platformstring = platformlistString.get(i);
                    // The placeholder entry sends no request.
                    if (!platformlistString.get(i).equalsIgnoreCase("SELECT A PLATFORM")) {
                        // the first spinner entry is the placeholder, so shift back by one
                        int position = spin_gaming_platform.getSelectedItemPosition()-1;
                        // Example: spinner position 2 maps to platformlists index 1.
                        platformId = platformlists.get(position).getPlatformID();

                        if (!platformId.equalsIgnoreCase("SELECT A PLATFORM")) {
                            getGameList(platformId);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    void getGameList(String platformId){
        // Request code 76 marks the game list response.
        Requestor requestor = new Requestor(76, this);
        requestor.getGameListWithPlatformResponse(platformId);
    }


    /**
     * Rows two to four are shown cumulatively; size 3 shows rows two and three and hides row four.
     * Size 1 changes only row two.
     */
    public void TeamSize(){

        if (num==1){
            player_two.setVisibility(View.GONE);
        }
        if (num==2){
            player_two.setVisibility(View.VISIBLE);
            player_three.setVisibility(View.GONE);
            player_four.setVisibility(View.GONE);
        }
        if (num==3){
            player_two.setVisibility(View.VISIBLE);
            player_three.setVisibility(View.VISIBLE);
            player_four.setVisibility(View.GONE);
        }
        if (num==4){
            player_two.setVisibility(View.VISIBLE);
            player_three.setVisibility(View.VISIBLE);
            player_four.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void success(Object obj, int requestcode) {
        // Request code 8 carries the platform list.
        if(requestcode== 8)
        {
            PlatformTournamentListResponse platformlistresponse= (PlatformTournamentListResponse)obj;
            if(platformlistresponse!=null)
            {
                if(platformlistresponse.getStatus().equals("1"))
                {
                    // The list is rebuilt with the placeholder first, so spinner position n maps
                    // to platformlists entry n-1.
                    platformlistString = new ArrayList<>();
                    platformlistString.add("SELECT A PLATFORM");
                    platformlists=platformlistresponse.getPlatformlist();
                    // With an empty or missing list, the spinner keeps its previous adapter.
                    if(platformlists!=null && platformlists.size()>0)
                    {
                        for(int i=0;i<platformlists.size();i++)
                        {
                            platformlistString.add(platformlists.get(i).getPlatformName());
                        }
                        ArrayAdapter myAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_my_spinner, platformlistString);
                        spin_gaming_platform.setAdapter(myAdapter);
                    }

                }
            }
        }
    }

    @Override
    public void error(Object errorMsg, int requestcode) {

    }
}
