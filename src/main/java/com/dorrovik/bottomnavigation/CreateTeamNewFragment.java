/*
 * Builds and sends a create-team form. A size stepper from 1 to 4 shows the member rows, platform
 * and game spinners are filled from the server, an image can be picked, and submit sends
 * everything under CREATE_TEAM. onCreate reads the caller name and one of three caller objects to
 * learn which platform and game to preselect. onCreateView asks for the platform list; its reply
 * fills the platform spinner, and a platform selection asks for that platform's games. success
 * dispatches on the request code and, once a team is created, navigates back toward the caller.
 */
package com.dorrovik.bottomnavigation;

import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleFollowResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.register.Userdetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentGameListResponse.GameTournamentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList.PlatformTournamentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList.Platformlist;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentDetails;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.MyAbstractFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamFragmentNew;
import com.dorrovik.bottomnavigation.apputil.Constants;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateTeamNewFragment extends MyAbstractFragment implements ServerResponse {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private ImageView img_add,img_mius;
    /**
     * Static, so it keeps its value across instances and recreations while the process lives.
     * Reopening the form therefore shows the last chosen team size, not 1.
     */
    private static int num =1;
    private LinearLayout player_two,player_three,player_four;
    private TextView team_size_num;
    private Spinner spin_gaming_platform,spin_game;
    private EditText txt_team_name,txt_gameid,text_memone,text_memtwo,text_memthree,text_memfour,text_gameidone,text_gameidtwo,text_gameidthree,text_gameidfour,txt_sub_mem,txt_sub_game_id;
    /**
     * Index 0 holds the "SELECT A PLATFORM" placeholder and index i holds the name of
     * platformlists entry i-1, so spinner positions are offset by one from platformlists.
     */
    private List<String> platformlistString;
    private List<Platformlist> platformlists;
    /**
     * platformId stays null until a real platform is chosen; submit then sends an empty string.
     */
    private String platformId,platformstring;
    /**
     * Kept in the same order as the game spinner's titles, so the selected spinner position
     * indexes this list directly.
     */
    private List<com.dorrovik.bottomnavigation.ModelsPackage.tournamentGameListResponse.Gamelist> gamelists;
    /** The caller ("from") and the platform and game of the caller's game, BR or tournament. */
    private String from, callerPlatformId, callerGameId, royalBattleId;
    private ImageView img_team;
    /**
     * Null until an image is picked; submit passes whatever it holds to the request.
     */
    private File teamImage;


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
            from = getArguments().getString("from");
            // The three keys are tried in order and the first holding the expected type wins. Only
            // a battle royale caller sets royalBattleId, which later decides the navigation after
            // creation.
            if (getArguments().getSerializable("gameList") instanceof Gamelist) {
                Gamelist game = (Gamelist) getArguments().getSerializable("gameList");
                callerPlatformId = game.getPlatformID();
                callerGameId = game.getGameID();
            } else if (getArguments().getSerializable("BettleRoyalDetail") instanceof BattleRoyaleDetails) {
                BattleRoyaleDetails br = (BattleRoyaleDetails) getArguments().getSerializable("BettleRoyalDetail");
                callerPlatformId = br.getRoyalBattlePlatformID();
                callerGameId = br.getRoyalBattleGameID();
                royalBattleId = br.getRoyalBattleID();
            } else if (getArguments().getSerializable("tournamentDetail") instanceof TournamentDetails) {
                TournamentDetails td = (TournamentDetails) getArguments().getSerializable("tournamentDetail");
                callerPlatformId = td.getTournamentPlatformID();
                callerGameId = td.getTournamentGameID();
            }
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
        init(view);
        // Applies the current value of the static num to the member rows before its label is set.
        TeamSize();
        team_size_num.setText(String.valueOf(num));
        view.findViewById(R.id.btn_create_team).setOnClickListener(v -> submit());
        img_team = view.findViewById(R.id.img_team);
        // 1001 and 1003 are the request codes onActivityResult accepts; 1001 is the one it passes
        // to getPickedBitmap as true.
        img_team.setOnClickListener(v -> requestStorageAndCameraPermissionWithAlertDialog(getActivity(), 1001, 1003));
        // Starts the chain: the platform reply fills the spinner, its preselection picks the
        // caller's platform, and that selection requests the game list.
        new Requestor(ServerCode.PLATEFORM_TOURNAMENT_CODE, this).getTournamentPlatformResponse();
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
                num++;
                // Caps the size at 4: pressing plus at 4 makes 5, which is set back to 4.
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
                num--;
                // Keeps at least one member: pressing minus at 1 makes 0, which is set back to 1.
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
                // Ignores selections made before the platform list has arrived.
                if (platformlists!=null && platformlists.size()>0) {
                    platformstring = platformlistString.get(i);
                    // The placeholder at position 0 never triggers a request, including the
                    // automatic selection made when the adapter is first set.
                    if (!platformlistString.get(i).equalsIgnoreCase("SELECT A PLATFORM")) {
                        // the first spinner entry is the placeholder, so shift back by one
                        int position = spin_gaming_platform.getSelectedItemPosition()-1;
                        // For example, picking spinner entry 2 reads platformlists entry 1.
                        platformId = platformlists.get(position).getPlatformID();

                        if (!platformId.equalsIgnoreCase("SELECT A PLATFORM")) {
                            // Each chosen platform sends a new request; its reply replaces
                            // gamelists and the game spinner.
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
        Requestor requestor = new Requestor(ServerCode.GAME_LIST_WITH_PLATFORM, this);
        requestor.getGameListWithPlatformResponse(platformId);
    }


    /** Sends the form (request 89); the member list goes as "name:gameid" pairs joined by ",". */
    void submit() {
        // Rows 0 to 3 are the four member slots and row 4 is the substitute.
        EditText[][] rows = {{text_memone, text_gameidone}, {text_memtwo, text_gameidtwo},
                {text_memthree, text_gameidthree}, {text_memfour, text_gameidfour}, {txt_sub_mem, txt_sub_game_id}};
        StringBuilder members = new StringBuilder();
        for (int i = 0; i < rows.length; i++) {
            // A member row counts only when its index is below num, while the substitute row
            // always counts. Rows with an empty name are skipped even if a game id was typed. With
            // num 2, names A and B with ids x and y, and substitute S with id z, the result is
            // "A:x,B:y,S:z".
            if ((i < num || i == 4) && rows[i][0].getText().length() > 0) {
                members.append(members.length() > 0 ? "," : "").append(rows[i][0].getText()).append(':').append(rows[i][1].getText());
            }
        }
        Userdetails userdetails = new Userdetails();
        userdetails.setTeamName(txt_team_name.getText().toString());
        userdetails.setTeamPlatformID(platformId == null ? "" : platformId);
        userdetails.setTeamWebsite("");
        // With no game list, or an empty one, the game id is sent as an empty string; otherwise
        // the spinner position picks the game.
        userdetails.setTeamGameID(gamelists == null || gamelists.isEmpty() ? "" : gamelists.get(spin_game.getSelectedItemPosition()).getGameID());
        userdetails.setTeamGameUserID(txt_gameid.getText().toString());
        userdetails.setMemberlist(members.toString());
        // The reply comes back to success under CREATE_TEAM, which shows its message and navigates
        // on status "1".
        new Requestor(ServerCode.CREATE_TEAM, this).getTeamCreate(userdetails, teamImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, and any earlier image stays.
        if (data != null && (requestCode == 1001 || requestCode == 1003)) {
            try {
                Bitmap bitmap = getPickedBitmap(requestCode == 1001, data);
                // The bitmap is stored through getImageUri and turned back into a file path; that
                // File is what submit uploads.
                teamImage = new File(getPath(getActivity(), getImageUri(getActivity(), bitmap)));
                img_team.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty because view lookup and listeners are set up in onCreateView and init instead.
     */
    @Override
    public void initViews(View view) {
    }

    @Override
    public void initListeners() {
    }

    public void TeamSize(){

        // For 1, only player_two is changed. Reaching 1 with the minus button always passes
        // through 2, which has already hidden rows three and four.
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
        if(requestcode== ServerCode.PLATEFORM_TOURNAMENT_CODE)
        {
            PlatformTournamentListResponse platformlistresponse= (PlatformTournamentListResponse)obj;
            if(platformlistresponse!=null)
            {
                if(platformlistresponse.getStatus().equals("1"))
                {
                    platformlistString = new ArrayList<>();
                    // The placeholder goes first so that spinner position 0 matches no platform.
                    platformlistString.add("SELECT A PLATFORM");
                    platformlists=platformlistresponse.getPlatformlist();
                    if(platformlists!=null && platformlists.size()>0)
                    {
                        for(int i=0;i<platformlists.size();i++)
                        {
                            platformlistString.add(platformlists.get(i).getPlatformName());
                        }
                        ArrayAdapter myAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_my_spinner, platformlistString);
                        spin_gaming_platform.setAdapter(myAdapter);
                        // Preselects the caller's platform, adding 1 to skip the placeholder. If
                        // several IDs match, the last one wins. With no caller platform, the
                        // placeholder stays selected.
                        for (int i = 0; i < platformlists.size(); i++) {
                            if (platformlists.get(i).getPlatformID().equals(callerPlatformId)) {
                                spin_gaming_platform.setSelection(i + 1);
                            }
                        }
                    }

                }
            }
        } else if (requestcode == ServerCode.GAME_LIST_WITH_PLATFORM) {
            GameTournamentListResponse games = (GameTournamentListResponse) obj;
            if (games != null && "1".equals(games.getStatus()) && games.getGamelist() != null) {
                gamelists = games.getGamelist();
                List<String> titles = new ArrayList<>();
                // Defaults to the first game; a game matching callerGameId replaces it, and the
                // last match wins.
                int selected = 0;
                for (int i = 0; i < gamelists.size(); i++) {
                    titles.add(gamelists.get(i).getGameTitle());
                    if (gamelists.get(i).getGameID().equals(callerGameId)) {
                        selected = i;
                    }
                }
                // A new adapter is built each time, so switching platforms fully replaces the game
                // choices.
                spin_game.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_my_spinner, titles));
                spin_game.setSelection(selected);
            }
        } else if (requestcode == ServerCode.CREATE_TEAM) {
            BattleRoyaleFollowResponse created = (BattleRoyaleFollowResponse) obj;
            // A null reply shows "Team not created"; otherwise the server's message is shown
            // whatever the status.
            Toast.makeText(getActivity(), created == null ? "Team not created" : created.getMsg(), Toast.LENGTH_SHORT).show();
            if (created != null && "1".equals(created.getStatus())) {
                // Back to the caller; a tournament or battle royale reopens its join popup.
                Constants.isTeamCreated = from != null && !from.equals("Team");
                // Navigation order: for a battle royale caller, this fragment's container gets the
                // details for that battle. Any other named caller is popped back to. With no
                // caller, the team list replaces this fragment.
                if (royalBattleId != null) {
                    Fragment details = new BattleRoyalDetailsFragment();
                    Bundle args = new Bundle();
                    args.putString("RoyalBattleID", royalBattleId);
                    details.setArguments(args);
                    getParentFragmentManager().beginTransaction().replace(getId(), details).commit();
                } else if (from != null) {
                    getParentFragmentManager().popBackStack();
                } else {
                    getParentFragmentManager().beginTransaction().replace(getId(), new TeamFragmentNew()).commit();
                }
            }
        }
    }

    /**
     * Failures of any of the three requests show nothing, so the spinners and the form keep their
     * previous state.
     */
    @Override
    public void error(Object errorMsg, int requestcode) {

    }
}
