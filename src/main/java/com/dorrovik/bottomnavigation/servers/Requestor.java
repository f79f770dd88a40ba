/*
 * Wraps the app's Retrofit endpoint interface so that screens can start HTTP requests without
 * handling Retrofit callbacks themselves. A caller builds a Requestor with an integer request code
 * and a ServerResponse listener, then calls one public method. That method gathers its arguments
 * from its parameters, from a Userdetails or details object, or from the user id stored in
 * PreferenceManger, and enqueues the matching Apis call. Every callback ends in one of two
 * listener methods, both tagged with the constructor's code: success with the parsed body when the
 * HTTP status is exactly 200, or error with a message in every other case. Multipart uploads use
 * two private helpers, one turning strings into form bodies and one turning files into named file
 * parts.
 */
package com.dorrovik.bottomnavigation.servers;

import android.util.Log;

import com.dorrovik.bottomnavigation.ModelsPackage.Follow.FollowResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.FollowersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.FollowingResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.GameUsersIdResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.MeghaTournament.GetMeghaTournamentsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.MemberOfTheList.GetMemberOfTheTeams;
import com.dorrovik.bottomnavigation.ModelsPackage.NewLoginResponse.NewLoginResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.NewOtpVerification.NewOtpVerificationResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.ResendOtp.RespendOtpResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.TournamentCodeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.UpcomingTournamentsNew.GetUpcomingTournamentsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.GetAchievmentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse.GetTournamentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalJoinedTeam.BattleRoyalJoinTeamListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalList.GetBattleroylaelistResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalUserResponse.BattleRoyaleUserResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyaleFeedResponse.BattleRoyalFeedListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleCheckedinTeamlistResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleEligibleTeamsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleFollowResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleGroupsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleWinnersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.categoryResponse.GetCategoryResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeMadeResponse.GetChallengeMadeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse.ChallengeReceivedResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengedetails.ChallengeDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengerGameTeam.GetChallengerGameTeamResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.commentListResponse.TvCommentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.commonResponse.CommonResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.eventDetails.EventDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.eventGoingNotgoing.EventUserGoingNotGoingResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.eventListResponse.GetEventListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.favoriteTeam.GetFavouriteTeam;
import com.dorrovik.bottomnavigation.ModelsPackage.gameAddedToProfile.GameAddedToProfileResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.GameDetailChallengesResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.GameDetailTournamentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.GameDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameLikeMemberList.GameLikeMemberList;
import com.dorrovik.bottomnavigation.ModelsPackage.gameLikeResponse.GameLikeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameListResponse.GetGameListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameTeamList.GameTeamListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameUser.GameUsersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList.GetChallengeGamesResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.GlobelSearchResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoard.LeaderBoardResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardCityList.LeaderBoardCityListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardTeamSize.GetTeamResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.loginResponse.ForgetPasswordResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.loginResponse.LoginResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.makeTeamFavorite.MakeTeamFavoriteResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newCommentListResponse.GetNewsCommentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsDetails.NewsDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsLikeMemberList.GetNewsLikeMemberListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsLikeModel.NewsLikeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsListResponse.GetNewsListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.newsSendComment.NewsSendCommentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.notification.GetNotificationResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.pageDetails.GetPageDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.personalInfo.UserPersonalInfoResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.readUnreadNoti.ReadUnreadNotificationResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.register.RegisterResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.register.Userdetails;
import com.dorrovik.bottomnavigation.ModelsPackage.submitChaallengeResponsse.SubmitChallengeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.teamMemberListResonse.TeamMemberListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentFeed.TournamentFeedResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentGameListResponse.GameTournamentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList.PlatformTournamentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.CheckInResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.Checkjoin;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.EligibleTeamResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.JoinTournamentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.SubmitResultResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentBracketsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentCheckinTeam;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentFollowStatus;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentWinnersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.trophyResponse.GetTrophyResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tvLikeMemberList.TvLikeMemberListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tvLikeResponse.TvLikeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.GetTVListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tvSendComment.TvSendCommentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.upcomingTournaments.UpcomingTournamentsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.updateProfile.UpdateProfileResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userGameList.GetUserGameListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userProfileTeam.GetUserProfileTeamListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userTeamGameList.GetUserTeamGameListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.usertournament.UserTournamentResponse;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.teamDetailsResponse.TeamDetailsResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is bound to one request code and one listener. Nothing stops a caller from invoking
 * several methods on the same instance, but all their results then reach the listener under the
 * same code, so the code alone no longer tells them apart. Use separate instances with different
 * codes when the results must be distinguished.
 */
public class Requestor {

    /**
     * Label used by the diagnostic Log.e calls in this class; it only tags log output and has no
     * effect on the requests.
     */
    private static final String TAG = "ContentValues";

    /**
     * Caller-chosen identifier echoed back with every success and error callback, so one
     * ServerResponse that starts several requests can tell which one answered. For example, an
     * instance built with code 7 reports a finished login as success(body, 7) and a dropped
     * connection as error(message, 7).
     */
    private final int code;
    /**
     * Retrofit proxy for Apis. It is static and every constructor call replaces it, so all
     * instances, and any other class that reads Requestor.apis, use whichever proxy the most
     * recent construction produced.
     */
    public static Apis apis;
    /**
     * Receives every outcome of every request made through this instance. It is set once at
     * construction and never checked for null, so the caller must pass a non-null listener or the
     * first callback will throw.
     */
    private final ServerResponse serverResponse;

    /**
     * Stores the code and the listener, then asks RetrofitClient for its Retrofit instance and
     * builds a new Apis proxy from it, overwriting the static field shared by all instances.
     */
    public Requestor(int code, ServerResponse serverResponse) {
        this.code = code;
        this.serverResponse = serverResponse;
        apis = RetrofitClient.getRetrofitInstance().create(Apis.class);
    }

    /**
     * Wraps a plain string as a request body typed multipart/form-data, so it can travel as a text
     * field next to file parts in the upload methods. For example, a user id "42" becomes a
     * two-byte body. OkHttp encodes the string as UTF-8 because the media type carries no charset
     * of its own.
     */
    private RequestBody getRequestBody(String bodyData) {
        return RequestBody.create(MultipartBody.FORM, bodyData);
    }

    /**
     * Builds a form-data part named by property_name whose filename is the file's last path
     * segment. For example, property "TeamImage" with /storage/pics/logo.png gives
     * name="TeamImage" and filename="logo.png". A null file yields null instead of a part, and
     * every uploader in this class passes that result straight to its Apis method.
     */
    private MultipartBody.Part prepareFilePart(String property_name, File file) {
        // Without this guard RequestBody.create would be handed a null file; returning null lets
        // each upload method go out with no image attached.
        if (file == null) {
            return null;
        }
        // OkHttp reads a File body from disk only when the request is written, not here, so the
        // file must still exist and be readable when Retrofit actually sends the call.
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(property_name, file.getName(), requestBody);
    }

    /**
     * Turns a non-200 HTTP status into a short message and reports it under this instance's
     * request code. The parameter named code shadows the field, which is why the field is written
     * as this.code. Traced: status 404 gives error("Page Not found", this.code), while 500, 401 or
     * even 201 fall through to the default message "Error".
     */
    private void handleErrorRequest(int code){
        switch (code){
            // A 400 status is reported with the text "No Result Found", not as a generic failure,
            // so listeners can show it as an empty result.
            case 400:
                serverResponse.error("No Result Found", this.code);
                break;

            case 404:
                serverResponse.error("Page Not found", this.code);
                break;

            // Every status not listed above lands here, including success codes other than 200
            // such as 204, because every caller in this class routes anything that is not exactly
            // 200 to this method.
            default:
                serverResponse.error("Error", this.code);
                break;
        }
    }

    /**
     * Requests the follow status of a tournament for a user. The tournament id is sent first and
     * the user id second, the reverse of getCheckIn, so swapping the two getters silently queries
     * the wrong pair.
     */
    public void getFollowedTournamentStatus(Userdetails userdetails){
        apis.getFollowResponse(userdetails.getTournament_id(),userdetails.getId())
                .enqueue(new Callback<TournamentFollowStatus>() {
                    @Override
                    public void onResponse(Call<TournamentFollowStatus> call, Response<TournamentFollowStatus> response) {
                        // Only status 200 counts as success. Every method in this class uses the
                        // same test, so a 201 or 204 from the server is reported as an error.
                        if (response.code() == 200) {
                            // The parsed body is passed on without a null check, so the listener
                            // receives whatever Retrofit produced for a 200 response, null
                            // included.
                            serverResponse.success(response.body(),code);
                        } else {
                            // Only the status number is forwarded here; any error body the server
                            // sent is not read and never reaches the listener.
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentFollowStatus> call, Throwable t) {
                        // onFailure covers transport and parsing problems such as no network, a
                        // timeout or a body the converter cannot read. The throwable's message
                        // text is forwarded, and Throwable.getMessage may return null.
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches the teams eligible for a tournament. The user id comes from the parameter, and the
     * game id, tournament id, required team-member count and level id come from TournamentDetails,
     * sent positionally in that order.
     */
    public void getUserTeam(String user_id, TournamentDetails tournamentDetails){
        apis.getUserTeam(user_id,tournamentDetails.getTournamentGameID(),tournamentDetails.getTournamentID(),
                tournamentDetails.getTournamentTeamMembers(),tournamentDetails.getTournamentLevelID())
                .enqueue(new Callback<EligibleTeamResponse>() {
                    @Override
                    public void onResponse(Call<EligibleTeamResponse> call, Response<EligibleTeamResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<EligibleTeamResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Counterpart of getUserTeam for battle royale events, but with a different order: game id
     * first, then the user id, then battle id, team size and level id from BattleRoyaleDetails.
     */
    public void getBattleRoyalTeam(String user_id, BattleRoyaleDetails battleRoyaleDetails){
        apis.getBattleRoyalTeam(battleRoyaleDetails.getRoyalBattleGameID(),user_id,battleRoyaleDetails.getRoyalBattleID(),
                battleRoyaleDetails.getRoyalBattleTeamSize(),battleRoyaleDetails.getRoyalBattleLevelId())
                .enqueue(new Callback<BattleRoyaleEligibleTeamsResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleEligibleTeamsResponse> call, Response<BattleRoyaleEligibleTeamsResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleEligibleTeamsResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Calls the battle royale check-in endpoint with the user id, then the battle royale id, from
     * Userdetails. The answer is parsed as BattleRoyaleFollowResponse, a type that several
     * unrelated write calls in this class also use.
     */
    public void getBattleRoyalchckin(Userdetails userdetails){
        apis.getbattleRoyaleCheckin(userdetails.getId(),userdetails.getBattleroyale_id())
                .enqueue(new Callback<BattleRoyaleFollowResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleFollowResponse> call, Response<BattleRoyaleFollowResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleFollowResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });

    }

    /**
     * Sends the user id, team id and tournament id from Userdetails in that order, so all three
     * getters must already hold values before the call is made.
     */
    public void getJoinTournament(Userdetails userdetails){
        apis.getJoinTournament(userdetails.getId(), userdetails.getTeam_id(), userdetails.getTournament_id())
                .enqueue(new Callback<JoinTournamentResponse>() {
                    @Override
                    public void onResponse(Call<JoinTournamentResponse> call, Response<JoinTournamentResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<JoinTournamentResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Mirror of getJoinTournament that sends the battle royale id in place of the tournament id.
     * It parses into the same JoinTournamentResponse type, so a listener handling both must use
     * the request code to know which kind of event was joined.
     */
    public void getJoinBattleRoyal(Userdetails userdetails){
        apis.getJoinBattleRoyal(userdetails.getId(), userdetails.getTeam_id(), userdetails.getBattleroyale_id())
                .enqueue(new Callback<JoinTournamentResponse>() {
                    @Override
                    public void onResponse(Call<JoinTournamentResponse> call, Response<JoinTournamentResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<JoinTournamentResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Queries with the tournament id first and the user id second, the same order as
     * getFollowedTournamentStatus and the opposite of getCheckIn.
     */
    public void getCheckJoin(Userdetails userdetails){
        apis.getCheckJoin(userdetails.getTournament_id(),userdetails.getId())
                .enqueue(new Callback<Checkjoin>() {
                    @Override
                    public void onResponse(Call<Checkjoin> call, Response<Checkjoin> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<Checkjoin> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });

    }

    /**
     * Reads the result-submission details for a tournament, with the user id sent before the
     * tournament id.
     */
    public void getTournamentSubmitDetails(Userdetails userdetails){
        apis.getTournamentSubmitDetails(userdetails.getId(),userdetails.getTournament_id())
                .enqueue(new Callback<SubmitResultResponse>() {
                    @Override
                    public void onResponse(Call<SubmitResultResponse> call, Response<SubmitResultResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitResultResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });

    }

    /**
     * Calls tournament check-in with the user id, then the tournament id. The result type is
     * CheckInResponse, not the BattleRoyaleFollowResponse used by the battle royale check-in.
     */
    public void getCheckIn(Userdetails userdetails){
        apis.getCheckIn(userdetails.getId(),userdetails.getTournament_id())
                .enqueue(new Callback<CheckInResponse>() {
                    @Override
                    public void onResponse(Call<CheckInResponse> call, Response<CheckInResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckInResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Lists checked-in teams for a tournament. It shares the TournamentCheckinTeam response type
     * and the user-then-tournament argument order with getTournamentJoinTeams, which calls a
     * different endpoint.
     */
    public void getTournamentCheckInTeam(Userdetails userdetails){
        apis.getTournamentCheckInTeam(userdetails.getId(),userdetails.getTournament_id())
                .enqueue(new Callback<TournamentCheckinTeam>() {
                    @Override
                    public void onResponse(Call<TournamentCheckinTeam> call, Response<TournamentCheckinTeam> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentCheckinTeam> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });

    }

    /**
     * Sends seven registration fields from Userdetails in the order first name, last name,
     * username, city, email, mobile, password. Nothing is validated here, so empty or missing
     * fields reach the server as they are.
     */
    public void getRegister(Userdetails userdetails){
        apis.getRegisterResponse(userdetails.getFirstname(),userdetails.getLastname(),userdetails.getUsername(),
                userdetails.getUserCity(),userdetails.getEmail(),userdetails.getMobile(),userdetails.getPassword())
                .enqueue(new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Logs in with four strings, an email-or-mobile value, a password, a platform string and a
     * device token, forwarded unchanged in that order.
     */
    public void getLoginResponse(String emailMobile, String password, String android ,String deviceToken) {
        apis.getLoginResponse(emailMobile, password, android, deviceToken).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                    // This log runs after the listener has returned, so it reads the body object
                    // the listener has already handled.
                    Log.e(TAG, "onResponse: "+response.body().getMsg());
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
                // The failure text is logged in addition to reaching the listener; both log lines
                // in this method are diagnostics only.
                Log.e(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    /**
     * Fetches one page of the tournament list for a user and a game. All three values are strings
     * supplied by the caller, so a page index must be formatted first, for example "1".
     */
    public void getMeghaTournamentResponse(String userId, String gameId, String pageNumber) {
        apis.getMeghaTournamentResponse(userId,gameId,pageNumber).enqueue(new Callback<GetMeghaTournamentsResponse>() {
            @Override
            public void onResponse(Call<GetMeghaTournamentsResponse> call, Response<GetMeghaTournamentsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetMeghaTournamentsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
                // Failure text goes to the log after the listener has been told.
                Log.e(TAG, "onFailure: "+t.getMessage());
            }
        });
    }

    /**
     * Sends only the email to the password-recovery endpoint, which is named
     * getFogotPasswordResponse on Apis, and returns a ForgetPasswordResponse.
     */
    public void getForgotPassResponse(String email) {
        apis.getFogotPasswordResponse(email).enqueue(new Callback<ForgetPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgetPasswordResponse> call, Response<ForgetPasswordResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Uploads a cover image as multipart: the stored user id is read from preferences at call time
     * and sent as a text part, and the file is sent as part "UserCoverImage". A null file leaves
     * the image part null.
     */
    public void updateCoverImage(File file) {
        apis.updateCoverImage(getRequestBody(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID)),prepareFilePart("UserCoverImage", file)).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Same upload shape as updateCoverImage, differing only in the Apis method and in the part
     * name "UserProfileImage".
     */
    public void updateProfileImage(File file) {
        apis.updateProfileImage(getRequestBody(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID)),prepareFilePart("UserProfileImage", file)).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Submits a challenge result as eight multipart parts: stored user id, challenge id, type,
     * dispute text, result, the to-user and from-user ids, and the screenshot as "ResultImage".
     * Unlike the other two result uploads, the image File comes from userdetails.getResultImage(),
     * not from a separate parameter.
     */
    public void submitChallengeResult(Userdetails userdetails) {
        apis.submitChallengeResult(getRequestBody(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID)),
                getRequestBody(userdetails.getChallenge_id()),getRequestBody(userdetails.getType()),
                getRequestBody(userdetails.getDisputetext()),getRequestBody(userdetails.getResult()),getRequestBody(userdetails.getChallege_to_user_id()),
                getRequestBody(userdetails.getChallege_from_user_id()),prepareFilePart("ResultImage", userdetails.getResultImage()))
                .enqueue(new Callback<BattleRoyaleFollowResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleFollowResponse> call, Response<BattleRoyaleFollowResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleFollowResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Tournament result upload with text parts for stored user id, tournament id, dispute flag,
     * dispute text, status, rid and team id, plus the image as "ScoreImage". The File comes from
     * the separate file argument, not from userdetails.
     */
    public void submitTournamentResult(Userdetails userdetails, File file) {
        apis.submitTournamentResult(getRequestBody(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID)),
                getRequestBody(userdetails.getTournament_id()),
                getRequestBody(userdetails.getIsdispute()), getRequestBody(userdetails.getDisputetext()),
                getRequestBody(userdetails.getStatus()), getRequestBody(userdetails.getRid()), getRequestBody(userdetails.getTeam_id()),
                prepareFilePart("ScoreImage", file))
                .enqueue(new Callback<BattleRoyaleFollowResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleFollowResponse> call, Response<BattleRoyaleFollowResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleFollowResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Battle royale result upload with text parts for stored user id, battle royale id, team rank,
     * dispute flag, kills and round. It reuses the part name "ScoreImage" from
     * submitTournamentResult; only the endpoint differs in that respect.
     */
    public void submitBattleRoyaleResult(Userdetails userdetails, File file) {
        apis.submitBattleRoyaleResult(getRequestBody(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID)),
                getRequestBody(userdetails.getBattleroyale_id()),
                getRequestBody(userdetails.getBRTeamRank()), getRequestBody(userdetails.getDisputeflag()),
                getRequestBody(userdetails.getBRTeamKills()), getRequestBody(userdetails.getBRRound()),
                prepareFilePart("ScoreImage", file))
                .enqueue(new Callback<BattleRoyaleFollowResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleFollowResponse> call, Response<BattleRoyaleFollowResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleFollowResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });

    }

    /**
     * Pages through active tournaments for the stored user and a game. Page number and page size
     * are caller strings forwarded verbatim, for example "2" and "10".
     */
    public void getActiveTournamentResponse(String gameId, String pageNumber, String pageSize) {
        apis.getActiveTournamentResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId, pageNumber, pageSize).enqueue(new Callback<GetTournamentResponse>() {
            @Override
            public void onResponse(Call<GetTournamentResponse> call, Response<GetTournamentResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetTournamentResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Same parameters and same GetTournamentResponse type as getActiveTournamentResponse; only the
     * endpoint differs. A screen that loads both lists must use different request codes to keep
     * the two results apart.
     */
    public void getPastTournamentResponse(String gameId, String pageNumber, String pageSize) {
        apis.getPastTournamentResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId, pageNumber, pageSize).enqueue(new Callback<GetTournamentResponse>() {
            @Override
            public void onResponse(Call<GetTournamentResponse> call, Response<GetTournamentResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetTournamentResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Unlike most lookups in this class, the user id comes from the caller rather than from
     * preferences, followed by the game id and platform id.
     */
    public void getTournamentCodeResponse(String userId, String gameId, String platformId) {
        apis.getTournamentCodeResponse(userId, gameId, platformId).enqueue(new Callback<TournamentCodeResponse>() {
            @Override
            public void onResponse(Call<TournamentCodeResponse> call, Response<TournamentCodeResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<TournamentCodeResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Loads the tournament games for one platform through Apis.getTournamentGamesResponse; the
     * platform id is the only argument.
     */
    public void getGameListWithPlatformResponse(String platformId) {
        apis.getTournamentGamesResponse(platformId).enqueue(new Callback<GameTournamentListResponse>() {
            @Override
            public void onResponse(Call<GameTournamentListResponse> call, Response<GameTournamentListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameTournamentListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists users of a game on a platform, sending the stored user id before the caller's game id
     * and platform id.
     */
    public void getGameUsersList(String gameId, String platformId) {
        apis.getGamesUsersResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId, platformId).enqueue(new Callback<GameUsersResponse>() {
            @Override
            public void onResponse(Call<GameUsersResponse> call, Response<GameUsersResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameUsersResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Looks up the user's game id for a game, with both the user id and the game id supplied by
     * the caller.
     */
    public void getGameUsersGameId(String userId,String gameId) {
        // Logs the exact arguments before the request is queued, so a later failure log can be
        // matched to its inputs.
        Log.e(TAG, "getGameUsersGameId: api parameters, userId: "+userId +" gameId: "+ gameId);
        apis.getGamesUsersGameId(userId,gameId).enqueue(new Callback<GameUsersIdResponse>() {
            @Override
            public void onResponse(Call<GameUsersIdResponse> call, Response<GameUsersIdResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                    // Logged only after the listener has returned from success.
                    Log.e(TAG, "onResponse: successfull");
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameUsersIdResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
                // Failure text is logged after the listener's error call.
                Log.e(TAG, "onFailure: "+t.getMessage() );
            }
        });
    }

    /**
     * Creates a team through a multipart upload of the stored user id, team name, platform id,
     * website, game id, game user id, the member list string and an optional logo under
     * "TeamImage". The stored user id is read twice, once for the log and once for the request.
     */
    public void getTeamCreate(Userdetails userdetails, File file) {
       // Dumps every field about to be sent. It calls the same getters as the request below, so it
       // shows the values actually uploaded unless the preference changes between the two reads.
       Log.e(TAG, "getTeamCreate: teamName: "+userdetails.getTeamName() +" platformId: "+ userdetails.getTeamPlatformID()+
               "teamWebsite: "+userdetails.getTeamWebsite() + " gameId:"+userdetails.getTeamGameID()+ " usergameId: "+
               userdetails.getTeamGameUserID()+ " memberList: "+userdetails.getMemberlist() +" userId: "+
               PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));

        apis.getCreateTeam(getRequestBody(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID)),getRequestBody(userdetails.getTeamName())
                ,getRequestBody(userdetails.getTeamPlatformID()),getRequestBody(userdetails.getTeamWebsite()),
                getRequestBody(userdetails.getTeamGameID()),getRequestBody(userdetails.getTeamGameUserID()),getRequestBody(userdetails.getMemberlist()), prepareFilePart("TeamImage",file)).enqueue(new Callback<BattleRoyaleFollowResponse>() {
            @Override
            public void onResponse(Call<BattleRoyaleFollowResponse> call, Response<BattleRoyaleFollowResponse> response) {
                if (response.code() == 200) {
                    // Logs the body object's toString before handing it to the listener.
                    Log.e(TAG, "onResponse: "+response.body());
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<BattleRoyaleFollowResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
                // Logs the failure after the listener has been told.
                Log.e(TAG, "onFailure: "+t.getMessage() );
            }
        });
    }

    /**
     * Takes no arguments, so no user id or filter is sent from this side; the response is a
     * PlatformTournamentListResponse.
     */
    public void getTournamentPlatformResponse() {
        apis.getTournamentPlatformResponse().enqueue(new Callback<PlatformTournamentListResponse>() {
            @Override
            public void onResponse(Call<PlatformTournamentListResponse> call, Response<PlatformTournamentListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<PlatformTournamentListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Argument-free fetch parsed as GetChallengeGamesResponse; as with the platform list, nothing
     * about the current user is sent.
     */
    public void getChallengeGameListResponse() {
        apis.getChallengeGameListResponse().enqueue(new Callback<GetChallengeGamesResponse>() {
            @Override
            public void onResponse(Call<GetChallengeGamesResponse> call, Response<GetChallengeGamesResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetChallengeGamesResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the stored user's team-game list for one game; only the game id comes from the
     * caller.
     */
    public void getUserTeamGameListResponse(String gameId) {
        apis.getUserTeamGameListResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId).enqueue(new Callback<GetUserTeamGameListResponse>() {
            @Override
            public void onResponse(Call<GetUserTeamGameListResponse> call, Response<GetUserTeamGameListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetUserTeamGameListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists tournaments for whatever user id the caller passes, which need not be the id stored in
     * preferences.
     */
    public void getUserTournamentList(String userId) {
        apis.getUserTournamentListResponse(userId).enqueue(new Callback<UserTournamentResponse>() {
            @Override
            public void onResponse(Call<UserTournamentResponse> call, Response<UserTournamentResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<UserTournamentResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Requests challenger team data for the stored user and the given game, parsed as
     * GetChallengerGameTeamResponse.
     */
    public void getChallengerGameTeam(String gameId) {
        apis.getChallengerGameTeam(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId).enqueue(new Callback<GetChallengerGameTeamResponse>() {
            @Override
            public void onResponse(Call<GetChallengerGameTeamResponse> call, Response<GetChallengerGameTeamResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetChallengerGameTeamResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends the stored user id and a team id to the make-favourite endpoint. No local state is
     * kept, so calling it twice sends two identical requests and the server's answer decides the
     * outcome.
     */
    public void getMakeTeamFavorite(String team_id) {
        apis.getMakeTeamFavorite(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), team_id).enqueue(new Callback<MakeTeamFavoriteResponse>() {
            @Override
            public void onResponse(Call<MakeTeamFavoriteResponse> call, Response<MakeTeamFavoriteResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<MakeTeamFavoriteResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Submits a challenge from the stored user with the game id, team id, sub team id and mode id,
     * all forwarded verbatim in that order.
     */
    public void submitChallengeResponse(String gameId, String team_id, String sub_team_id, String mode_id) {
        apis.submitChallengeResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId, team_id, sub_team_id, mode_id).enqueue(new Callback<SubmitChallengeResponse>() {
            @Override
            public void onResponse(Call<SubmitChallengeResponse> call, Response<SubmitChallengeResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<SubmitChallengeResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches battle royale events for a game; no user id is attached.
     */
    public void getBattleRoyalList(String gameId) {
        apis.getBattleRoyalList(gameId).enqueue(new Callback<GetBattleroylaelistResponse>() {
            @Override
            public void onResponse(Call<GetBattleroylaelistResponse> call, Response<GetBattleroylaelistResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetBattleroylaelistResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Past-events twin of getBattleRoyalList with the same GetBattleroylaelistResponse type, so
     * only the request code separates current results from past ones at the listener.
     */
    public void getPastBattleRoyalList(String gameId) {
        apis.getPastBattleRoyalList(gameId).enqueue(new Callback<GetBattleroylaelistResponse>() {
            @Override
            public void onResponse(Call<GetBattleroylaelistResponse> call, Response<GetBattleroylaelistResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetBattleroylaelistResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches one page of news by page-number string, with no user id attached.
     */
    public void getNewsListResponse(String pageNumber) {
        apis.getNewsListResponse(pageNumber).enqueue(new Callback<GetNewsListResponse>() {
            @Override
            public void onResponse(Call<GetNewsListResponse> call, Response<GetNewsListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);

                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetNewsListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches a page of TV items for a game; the game id comes before the page number.
     */
    public void getTvListResponse(String gameId, String pageNumber) {
        apis.getTvListResponse(gameId, pageNumber).enqueue(new Callback<GetTVListResponse>() {
            @Override
            public void onResponse(Call<GetTVListResponse> call, Response<GetTVListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetTVListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches one page of the game list by page-number string.
     */
    public void getGameListResponse(String pageNumber) {
        apis.getGameListResponse(pageNumber).enqueue(new Callback<GetGameListResponse>() {
            @Override
            public void onResponse(Call<GetGameListResponse> call, Response<GetGameListResponse> response) {
                if (response.code() == 200) {
                    // Logs Retrofit's response summary (protocol, status, message and URL), not
                    // the body contents.
                    Log.e(TAG, "onResponse: "+response.toString());
                    serverResponse.success(response.body(), code);

                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetGameListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Pages events for a game, sending the game id first and the page number second.
     */
    public void getEventListResponse(String gameId, String pageNumber) {
        apis.getEventListResponse(gameId, pageNumber).enqueue(new Callback<GetEventListResponse>() {
            @Override
            public void onResponse(Call<GetEventListResponse> call, Response<GetEventListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetEventListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Argument-free request for the event categories.
     */
    public void getEventCategoryResponse() {
        apis.getEventCategoryResponse().enqueue(new Callback<GetCategoryResponse>() {
            @Override
            public void onResponse(Call<GetCategoryResponse> call, Response<GetCategoryResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetCategoryResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends two caller-supplied user ids in the given order. Nothing here checks whether they
     * differ, so passing the same id twice is allowed.
     */
    public void getPersonalInfo(String userId, String userId1) {
        apis.getPersonalInfo(userId, userId1).enqueue(new Callback<UserPersonalInfoResponse>() {
            @Override
            public void onResponse(Call<UserPersonalInfoResponse> call, Response<UserPersonalInfoResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                    // Checks both the body and the nested info object so the name log cannot
                    // throw; the listener has already received the body before this check runs.
                    if (response.body() != null && response.body().getUserPersonalInfo() != null) {
                        Log.e(TAG, "onResponse: First Name :"+response.body().getUserPersonalInfo().getFirstname()
                                +" "+response.body().getUserPersonalInfo().getLastname());
                    }
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<UserPersonalInfoResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends the user id and the id of the user to follow, both taken from the caller rather than
     * from preferences.
     */
    public void getFollow(String userId, String followUserId) {
        apis.getFollow(userId, followUserId).enqueue(new Callback<FollowResponse>() {
            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the follower list of the given user id.
     */
    public void getFollowers(String userId) {
        apis.getFollowers(userId).enqueue(new Callback<FollowersResponse>() {
            @Override
            public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<FollowersResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the list of users the given user id follows, the counterpart of getFollowers with
     * its own FollowingResponse type.
     */
    public void getFollowing(String userId) {
        apis.getFollowing(userId).enqueue(new Callback<FollowingResponse>() {
            @Override
            public void onResponse(Call<FollowingResponse> call, Response<FollowingResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<FollowingResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the games attached to a user's profile for the given id.
     */
    public void getUserGameResponse(String userId) {
        apis.getUserGameResponse(userId).enqueue(new Callback<GetUserGameListResponse>() {
            @Override
            public void onResponse(Call<GetUserGameListResponse> call, Response<GetUserGameListResponse> response) {
                if (response.code() == 200) {
                    // Logs the HTTP summary line before passing the body on.
                    Log.e(TAG, "onResponse: "+response.toString());
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetUserGameListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches challenges received by the given user, parsed as ChallengeReceivedResponse; the Apis
     * method keeps the spelling getChallengeReceiveRepsonse.
     */
    public void getChallengeReceiveRepsonse(String userId) {
        apis.getChallengeReceiveRepsonse(userId).enqueue(new Callback<ChallengeReceivedResponse>() {
            @Override
            public void onResponse(Call<ChallengeReceivedResponse> call, Response<ChallengeReceivedResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<ChallengeReceivedResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the details of one challenge by its id alone; no user id is sent.
     */
    public void getChallengeDetails(String challengeId) {
        apis.getChallengeDetails(challengeId).enqueue(new Callback<ChallengeDetailsResponse>() {
            @Override
            public void onResponse(Call<ChallengeDetailsResponse> call, Response<ChallengeDetailsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<ChallengeDetailsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches challenges made by the given user, the outgoing counterpart of
     * getChallengeReceiveRepsonse.
     */
    public void getChallengeMadeResponse(String userId) {
        apis.getChallengeMadeResponse(userId).enqueue(new Callback<GetChallengeMadeResponse>() {
            @Override
            public void onResponse(Call<GetChallengeMadeResponse> call, Response<GetChallengeMadeResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetChallengeMadeResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Fetches the team list shown on the given user's profile.
     */
    public void getUserProfileTeam(String userId) {
        apis.getUserProfileTeam(userId).enqueue(new Callback<GetUserProfileTeamListResponse>() {
            @Override
            public void onResponse(Call<GetUserProfileTeamListResponse> call, Response<GetUserProfileTeamListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetUserProfileTeamListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the teams the given user belongs to, parsed as GetMemberOfTheTeams.
     */
    public void getMemerOfTheTeams(String userId) {
        apis.getMemerOfTheTeams(userId).enqueue(new Callback<GetMemberOfTheTeams>() {
            @Override
            public void onResponse(Call<GetMemberOfTheTeams> call, Response<GetMemberOfTheTeams> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetMemberOfTheTeams> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches achievements for the given user id.
     */
    public void getAchievments(String userId) {
        apis.getAchievments(userId).enqueue(new Callback<GetAchievmentResponse>() {
            @Override
            public void onResponse(Call<GetAchievmentResponse> call, Response<GetAchievmentResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetAchievmentResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the given user's favourite team, the read side of getMakeTeamFavorite.
     */
    public void getFavouriteTeam(String userId) {
        apis.getFavouriteTeam(userId).enqueue(new Callback<GetFavouriteTeam>() {
            @Override
            public void onResponse(Call<GetFavouriteTeam> call, Response<GetFavouriteTeam> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetFavouriteTeam> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches trophy data for the given user id.
     */
    public void getTrophyResponse(String userId) {
        apis.getTrophyResponse(userId).enqueue(new Callback<GetTrophyResponse>() {
            @Override
            public void onResponse(Call<GetTrophyResponse> call, Response<GetTrophyResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetTrophyResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches page details for the given id, parsed as GetPageDetailsResponse.
     */
    public void getPageDetails(String userId) {
        apis.getPageDetails(userId).enqueue(new Callback<GetPageDetailsResponse>() {
            @Override
            public void onResponse(Call<GetPageDetailsResponse> call, Response<GetPageDetailsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetPageDetailsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Pages notifications for the stored user; page and page size are strings forwarded as given.
     */
    public void getNotificationList(String page, String pageSize) {
        apis.getNotificationList(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), page, pageSize).enqueue(new Callback<GetNotificationResponse>() {
            @Override
            public void onResponse(Call<GetNotificationResponse> call, Response<GetNotificationResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetNotificationResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends the stored user id, a status string and a notification id to mark that notification;
     * the meaning of each status value is left to the endpoint.
     */
    public void getReadUnreadNotification(String status, String id) {
        apis.getReadUnreadNotification(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), status, id).enqueue(new Callback<ReadUnreadNotificationResponse>() {
            @Override
            public void onResponse(Call<ReadUnreadNotificationResponse> call, Response<ReadUnreadNotificationResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<ReadUnreadNotificationResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Submits a contact form of six caller strings in the order first name, last name, mobile,
     * email, requirement, subject, without any stored user id.
     */
    public void submitContactUs(String firstName, String lastName, String mob, String email, String requirement, String subject) {
        apis.submitContactUs(firstName, lastName, mob, email, requirement, subject).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Fetches a news item by blog id together with the stored user id.
     */
    public void newsDetails(String blogId) {
        apis.newsDetails(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), blogId).enqueue(new Callback<NewsDetailsResponse>() {
            @Override
            public void onResponse(Call<NewsDetailsResponse> call, Response<NewsDetailsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<NewsDetailsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Sends a like for a news item on behalf of the stored user; repeated calls send repeated
     * requests.
     */
    public void newsLike(String blogId) {
        apis.newsLike(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), blogId).enqueue(new Callback<NewsLikeResponse>() {
            @Override
            public void onResponse(Call<NewsLikeResponse> call, Response<NewsLikeResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<NewsLikeResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Lists the users who liked a news item. Unlike newsLike, no user id is attached.
     */
    public void getNewsLikeMemberList(String blogId) {
        apis.getNewsLikeMemberList(blogId).enqueue(new Callback<GetNewsLikeMemberListResponse>() {
            @Override
            public void onResponse(Call<GetNewsLikeMemberListResponse> call, Response<GetNewsLikeMemberListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetNewsLikeMemberListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Fetches the comments on a news item, sending the stored user id along with the blog id.
     */
    public void getNewsCommentList(String blogId) {
        apis.getNewsCommentList(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), blogId).enqueue(new Callback<GetNewsCommentListResponse>() {
            @Override
            public void onResponse(Call<GetNewsCommentListResponse> call, Response<GetNewsCommentListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetNewsCommentListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Posts a comment on a news item as the stored user; the comment text is sent exactly as
     * given, including an empty string.
     */
    public void newsSendComment(String blogId, String commentText) {
        apis.newsSendComment(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), blogId, commentText).enqueue(new Callback<NewsSendCommentResponse>() {
            @Override
            public void onResponse(Call<NewsSendCommentResponse> call, Response<NewsSendCommentResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<NewsSendCommentResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Sends a like on a TV item for the stored user, the TV counterpart of newsLike.
     */
    public void tvLikeResponse(String tvId) {
        apis.tvLikeResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), tvId).enqueue(new Callback<TvLikeResponse>() {
            @Override
            public void onResponse(Call<TvLikeResponse> call, Response<TvLikeResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<TvLikeResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Lists the users who liked a TV item; like getNewsLikeMemberList, it sends no user id.
     */
    public void tvLikeMemberListResponse(String tvId) {
        apis.tvLikeMemberListResponse(tvId).enqueue(new Callback<TvLikeMemberListResponse>() {
            @Override
            public void onResponse(Call<TvLikeMemberListResponse> call, Response<TvLikeMemberListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<TvLikeMemberListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Fetches the comments on a TV item with the stored user id attached.
     */
    public void tvCommentListResponse(String tvId) {
        apis.tvCommentListResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), tvId).enqueue(new Callback<TvCommentListResponse>() {
            @Override
            public void onResponse(Call<TvCommentListResponse> call, Response<TvCommentListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<TvCommentListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Posts a comment on a TV item as the stored user, the TV counterpart of newsSendComment.
     */
    public void tvSendComment(String tvId, String comment) {
        apis.tvSendComment(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), tvId, comment).enqueue(new Callback<TvSendCommentResponse>() {
            @Override
            public void onResponse(Call<TvSendCommentResponse> call, Response<TvSendCommentResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<TvSendCommentResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Argument-free request for the city list, parsed as LeaderBoardCityListResponse.
     */
    public void getCityList() {
        apis.getCityList().enqueue(new Callback<LeaderBoardCityListResponse>() {
            @Override
            public void onResponse(Call<LeaderBoardCityListResponse> call, Response<LeaderBoardCityListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<LeaderBoardCityListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Argument-free request for the team sizes, parsed as GetTeamResponse.
     */
    public void getTeamSize() {
        apis.getTeamSize().enqueue(new Callback<GetTeamResponse>() {
            @Override
            public void onResponse(Call<GetTeamResponse> call, Response<GetTeamResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetTeamResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Updates profile fields. The stored user id is inserted as the third Apis argument, between
     * dob and location, so the Apis order differs from this method's parameter order; keep both in
     * step when adding fields.
     */
    public void editPersonalInfo(String gender, String dob, String location, String zipcode, String pageLink, String linkName, String firstName, String lastName, String bio) {
        apis.editPersonalInfo(gender, dob, PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), location, zipcode, pageLink, linkName, firstName, lastName, bio).enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends the stored user id with the old and new passwords; nothing is compared or checked
     * locally.
     */
    public void changePassword(String oldPassword, String newPassword) {
        apis.changePassword(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), oldPassword, newPassword).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches one event by id together with the stored user id.
     */
    public void eventDetails(String eventId) {
        apis.eventDetails(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), eventId).enqueue(new Callback<EventDetailsResponse>() {
            @Override
            public void onResponse(Call<EventDetailsResponse> call, Response<EventDetailsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<EventDetailsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends the stored user's going status for an event; the status string is forwarded unchanged.
     */
    public void eventGoingNotgoing(String eventId, String goingStatus) {
        apis.eventGoingNotgoing(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), eventId, goingStatus).enqueue(new Callback<EventUserGoingNotGoingResponse>() {
            @Override
            public void onResponse(Call<EventUserGoingNotGoingResponse> call, Response<EventUserGoingNotGoingResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<EventUserGoingNotGoingResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the details of one game with the stored user id attached.
     */
    public void gameDetails(String gameId) {
        apis.gameDetails(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId).enqueue(new Callback<GameDetailsResponse>() {
            @Override
            public void onResponse(Call<GameDetailsResponse> call, Response<GameDetailsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameDetailsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends a like on a game for the stored user.
     */
    public void gameLikeResponse(String gameId) {
        apis.gameLikeResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId).enqueue(new Callback<GameLikeResponse>() {
            @Override
            public void onResponse(Call<GameLikeResponse> call, Response<GameLikeResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameLikeResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists the users who liked a game, sending only the game id.
     */
    public void getGameLikeMemberList(String gameId) {
        apis.getGameLikeMemberList(gameId).enqueue(new Callback<GameLikeMemberList>() {
            @Override
            public void onResponse(Call<GameLikeMemberList> call, Response<GameLikeMemberList> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameLikeMemberList> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists teams for a game and a size, with the size id sent first and the game id second.
     */
    public void getGameTeamList(String sizetId, String gameId) {
        apis.getGameTeamList(sizetId, gameId).enqueue(new Callback<GameTeamListResponse>() {
            @Override
            public void onResponse(Call<GameTeamListResponse> call, Response<GameTeamListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameTeamListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists tournaments on a game's detail page, sending the game id before the platform id.
     */
    public void getGameDetailTournamentList(String gameId, String platformId) {
        apis.getGameDetailTournamentList(gameId, platformId).enqueue(new Callback<GameDetailTournamentResponse>() {
            @Override
            public void onResponse(Call<GameDetailTournamentResponse> call, Response<GameDetailTournamentResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameDetailTournamentResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists challenges on a game's detail page with the platform id first, the opposite of
     * getGameDetailTournamentList, so the two calls cannot share argument order.
     */
    public void getGameDetailChallengesList(String platformId, String gameId) {
        apis.getGameDetailChallengesList(platformId,gameId).enqueue(new Callback<GameDetailChallengesResponse>() {
            @Override
            public void onResponse(Call<GameDetailChallengesResponse> call, Response<GameDetailChallengesResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameDetailChallengesResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends the stored user id, platform and game id to the add-game-to-profile endpoint.
     */
    public void getGameAddedToProfile(String platform, String gameId) {
        apis.getGameAddedToProfile(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), platform, gameId).enqueue(new Callback<GameAddedToProfileResponse>() {
            @Override
            public void onResponse(Call<GameAddedToProfileResponse> call, Response<GameAddedToProfileResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GameAddedToProfileResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches one team's details by id; the result type TeamDetailsResponse lives outside
     * ModelsPackage.
     */
    public void getTeamDetails(String teamId) {
        // Logs the id before queueing the request; the label and the id run together with no
        // separator.
        Log.e(TAG, "getTeamDetails: teamId"+teamId);
        apis.getTeamDetails(teamId).enqueue(new Callback<TeamDetailsResponse>() {
            @Override
            public void onResponse(Call<TeamDetailsResponse> call, Response<TeamDetailsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<TeamDetailsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Calls the delete-team endpoint with the team id alone; no user id is attached by this
     * method.
     */
    public void getDeleteTeam(String teamId) {
        apis.getDeleteTeam(teamId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the member list of one team by id.
     */
    public void getTeamMembers(String teamId) {
        apis.getTeamMembers(teamId).enqueue(new Callback<TeamMemberListResponse>() {
            @Override
            public void onResponse(Call<TeamMemberListResponse> call, Response<TeamMemberListResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<TeamMemberListResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches header details for the stored user. The second argument is a constant empty string,
     * so only the stored user id varies between calls.
     */
    public void getUserHeaderDetailsResponse() {
        apis.getUserHeaderDetailsResponse(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), "")
                .enqueue(new Callback<UserHeaderDetailsResponse>() {
                    @Override
                    public void onResponse(Call<UserHeaderDetailsResponse> call, Response<UserHeaderDetailsResponse> response) {
                        if (response.code() == 200) {
                            // Logs the HTTP summary before passing the body on.
                            Log.e(TAG, "onResponse: " + response.toString());
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserHeaderDetailsResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                        // Failure text is logged after the listener's error call.
                        Log.e(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Updates a challenge with five caller strings in the order user id, status, betting id, game
     * id, entry fee; the fee is sent as text, not as a number.
     */
    public void getUpdateChallenge(String userId,String status,String bettingId,String gameId,String entryFee) {
        apis.getUpdateChallenge(userId,status,bettingId,gameId,entryFee).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends the stored user id first, then the caller's user id, result id and status, so two user
     * ids travel in one request.
     */
    public void acceptLossRes(String userId,String resultId ,String sts) {
        apis.acceptLossRes(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), userId,resultId,sts).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Same shape as acceptLossRes: the stored user id, then the caller's user id, challenge id and
     * cancel status.
     */
    public void acceptWin(String userId, String challengeid, String cancelStatus) {
        apis.acceptWin(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), userId,challengeid,cancelStatus).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches the leaderboard filtered by game, team, level and city, plus a page and search text,
     * all forwarded in the same order as the parameters.
     */
    public void getLeaderBoard(String gameId, String team, String level, String city, String page,String searchText) {
        apis.getLeaderBoard(gameId, team, level, city, page,searchText).enqueue(new Callback<LeaderBoardResponse>() {
            @Override
            public void onResponse(Call<LeaderBoardResponse> call, Response<LeaderBoardResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<LeaderBoardResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Fetches upcoming tournaments for a game with the stored user id attached, parsed as
     * UpcomingTournamentsResponse.
     */
    public void getUpcomingTournaments(String gameId) {
        apis.getUpcomingTournaments(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), gameId)
                .enqueue(new Callback<UpcomingTournamentsResponse>() {
                    @Override
                    public void onResponse(Call<UpcomingTournamentsResponse> call, Response<UpcomingTournamentsResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<UpcomingTournamentsResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches one tournament's details for the stored user.
     */
    public void getTournamentsDetails(String tournamentId) {
        apis.getTournamentsDetails(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), tournamentId)
                .enqueue(new Callback<TournamentDetailsResponse>() {
                    @Override
                    public void onResponse(Call<TournamentDetailsResponse> call, Response<TournamentDetailsResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentDetailsResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches one battle royale's details for the stored user.
     */
    public void getBattleRoyalDetails(String brId){
        apis.getBattleRoyalDetails(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), brId)
                .enqueue(new Callback<BattleRoyaleDetailsResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleDetailsResponse> call, Response<BattleRoyaleDetailsResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleDetailsResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Lists checked-in teams for a battle royale through Apis.getBattleRoyalCheckedIn, a different
     * endpoint from the check-in action that getBattleRoyalchckin calls.
     */
    public void getBattleRoyalCheckIn(String brId){
        apis.getBattleRoyalCheckedIn(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), brId)
                .enqueue(new Callback<BattleRoyaleCheckedinTeamlistResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleCheckedinTeamlistResponse> call, Response<BattleRoyaleCheckedinTeamlistResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleCheckedinTeamlistResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Lists the teams that joined a battle royale, sending the stored user id with the battle id.
     */
    public void getBattleRoyalJoinedTeam(String brId){
        apis.getBattleRoyalJoinedTeam(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), brId)
                .enqueue(new Callback<BattleRoyalJoinTeamListResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyalJoinTeamListResponse> call, Response<BattleRoyalJoinTeamListResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyalJoinTeamListResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Sends a follow for a battle royale on behalf of the stored user.
     */
    public void getBattleRoyalFollow(String brId){
        apis.getBattleRoyalFollow(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), brId)
                .enqueue(new Callback<BattleRoyaleFollowResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleFollowResponse> call, Response<BattleRoyaleFollowResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleFollowResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches the groups of a battle royale through Apis.getBattleRoyalGroup.
     */
    public void getBattleRoyalGroups(String brId){
        apis.getBattleRoyalGroup(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), brId)
                .enqueue(new Callback<BattleRoyaleGroupsResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleGroupsResponse> call, Response<BattleRoyaleGroupsResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleGroupsResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches the winners of a battle royale for the stored user.
     */
    public void getBattleRoyalWinner(String brId){
        apis.getBattleRoyalWinner(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), brId)
                .enqueue(new Callback<BattleRoyaleWinnersResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyaleWinnersResponse> call, Response<BattleRoyaleWinnersResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyaleWinnersResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches a tournament's brackets with the stored user id attached.
     */
    public void getTournamentsBrackets(String tournamentId) {
        apis.getTournamentsBrackets(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), tournamentId)
                .enqueue(new Callback<TournamentBracketsResponse>() {
                    @Override
                    public void onResponse(Call<TournamentBracketsResponse> call, Response<TournamentBracketsResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentBracketsResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches a tournament's winner list with the stored user id attached.
     */
    public void getTournamentsWinnerlist(String tournamentId) {
        apis.getTournamentsWinnerlist(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), tournamentId)
                .enqueue(new Callback<TournamentWinnersResponse>() {
                    @Override
                    public void onResponse(Call<TournamentWinnersResponse> call, Response<TournamentWinnersResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentWinnersResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches a tournament's feed and, unlike getBattleRoyaleFeed, attaches the stored user id.
     */
    public void getTournamentsFeed(String tournamentId) {
        apis.getTournamentsFeed(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), tournamentId)
                .enqueue(new Callback<TournamentFeedResponse>() {
                    @Override
                    public void onResponse(Call<TournamentFeedResponse> call, Response<TournamentFeedResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentFeedResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Fetches a battle royale feed with a single id argument and no user id; the parameter name
     * says tournamentId, but it is the only value sent.
     */
    public void getBattleRoyaleFeed(String tournamentId) {
        apis.getBattleRoyaleFeed(tournamentId)
                .enqueue(new Callback<BattleRoyalFeedListResponse>() {
                    @Override
                    public void onResponse(Call<BattleRoyalFeedListResponse> call, Response<BattleRoyalFeedListResponse> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(), code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BattleRoyalFeedListResponse> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Runs a global search with the search text as the only argument.
     */
    public void globelSearchResponse(String searchText) {
        apis.globelSearchResponse(searchText).enqueue(new Callback<GlobelSearchResponse>() {
            @Override
            public void onResponse(Call<GlobelSearchResponse> call, Response<GlobelSearchResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GlobelSearchResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists battle royale events for the stored user only; the method takes no parameters.
     */
    public void getBattleRoyalListByUser() {
        apis.getBattleRoyalListByUser(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID)).enqueue(new Callback<BattleRoyaleUserResponse>() {
            @Override
            public void onResponse(Call<BattleRoyaleUserResponse> call, Response<BattleRoyaleUserResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(), code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<BattleRoyaleUserResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Lists the teams that joined a tournament, using the same user-then-tournament order and
     * TournamentCheckinTeam type as getTournamentCheckInTeam.
     */
    public void getTournamentJoinTeams(Userdetails userdetails) {
        apis.getTournamentJoinTeams(userdetails.getId(),userdetails.getTournament_id())
                .enqueue(new Callback<TournamentCheckinTeam>() {
                    @Override
                    public void onResponse(Call<TournamentCheckinTeam> call, Response<TournamentCheckinTeam> response) {
                        if (response.code() == 200) {
                            serverResponse.success(response.body(),code);
                        } else {
                            handleErrorRequest(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentCheckinTeam> call, Throwable t) {
                        serverResponse.error(t.getMessage(), code);
                    }
                });
    }

    /**
     * Argument-free request for upcoming tournaments, parsed into a different type from
     * getUpcomingTournaments, which is filtered by game and user.
     */
    public void getUpcomingTournamentsResponse() {
        apis.getUpcomingTournamentsResponse().enqueue(new Callback<GetUpcomingTournamentsResponse>() {
            @Override
            public void onResponse(Call<GetUpcomingTournamentsResponse> call, Response<GetUpcomingTournamentsResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetUpcomingTournamentsResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }

    /**
     * Sends only the mobile number to the login endpoint and returns a NewLoginResponse.
     */
    public void getLogin(String mobile) {
        apis.getLogin(mobile).enqueue(new Callback<NewLoginResponse>() {
            @Override
            public void onResponse(Call<NewLoginResponse> call, Response<NewLoginResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<NewLoginResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Sends the entered OTP and the device token to the verification endpoint; no mobile number or
     * user id is attached by this method.
     */
    public void getVerifyOtp(String otp, String android_device_token) {
        apis.getVerifyOtp(otp, android_device_token).enqueue(new Callback<NewOtpVerificationResponse>() {
            @Override
            public void onResponse(Call<NewOtpVerificationResponse> call, Response<NewOtpVerificationResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<NewOtpVerificationResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });

    }

    /**
     * Sends the mobile number again to the resend endpoint; the Apis response type keeps the
     * spelling RespendOtpResponse.
     */
    public void getResendOtp(String mobile) {
        apis.getResendOtp(mobile).enqueue(new Callback<RespendOtpResponse>() {
            @Override
            public void onResponse(Call<RespendOtpResponse> call, Response<RespendOtpResponse> response) {
                if (response.code() == 200) {
                    serverResponse.success(response.body(),code);
                } else {
                    handleErrorRequest(response.code());
                }
            }

            @Override
            public void onFailure(Call<RespendOtpResponse> call, Throwable t) {
                serverResponse.error(t.getMessage(), code);
            }
        });
    }
}
