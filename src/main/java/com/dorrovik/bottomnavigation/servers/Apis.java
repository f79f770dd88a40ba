/*
 * Declares the Retrofit contract for the app's backend: each abstract method maps one HTTP request
 * to a relative path under api-V1, and Retrofit builds the implementation from the annotations
 * once the interface is handed to a Retrofit instance that supplies the base URL and a converter
 * for the response models. Most methods post form-encoded fields whose annotation strings are the
 * wire keys, a few are parameterless GET or POST requests, and the uploads use multipart bodies
 * with a file part. Every method returns an unexecuted Call, so nothing is sent until the caller
 * runs execute or enqueue, and one Call cannot be run twice without cloning it. Several endpoints
 * decode into the same response model, so changing such a model affects every request that uses
 * it.
 */
package com.dorrovik.bottomnavigation.servers;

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
import com.dorrovik.bottomnavigation.teamDetailsResponse.TeamDetailsResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Holds no state of its own, so one generated instance can serve every caller. Retrofit reads a
 * method's annotations when that method is first invoked, so a malformed annotation shows up at
 * that first call rather than when the instance is created.
 */
public interface Apis {

    /**
     * Sends email, pwd, device_type and device_token as form keys. Retrofit leaves a null field
     * out of the body instead of sending it blank, so a null device token produces a request
     * without that key at all.
     */
    @FormUrlEncoded
    @POST("api-V1/login")
    Call<LoginResponse> getLoginResponse(@Field("email") String email, @Field("pwd") String pwd, @Field("device_type") String deviceType, @Field("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("api-V1/register")
    Call<RegisterResponse> getRegisterResponse(@Field("firstname") String firstname, @Field("lastname") String lastname,
            @Field("username") String username, @Field("city") String city,
            @Field("email") String email, @Field("mobile") String mobile,
            @Field("password") String password);

    /**
     * Uses the underscored keys user_id and game_id plus usernametext. The get_game_id_by_user
     * request below takes a user and a game too but under different keys, so the two cannot be
     * swapped.
     */
    @FormUrlEncoded
    @POST("api-V1/gameusers")
    Call<GameUsersResponse> getGamesUsersResponse(@Field("user_id") String userId, @Field("game_id") String gameId, @Field("usernametext") String usernametext);

    /**
     * Only the email key is sent; the reply model sits in the same package as LoginResponse.
     */
    @FormUrlEncoded
    @POST("api-V1/forget_password")
    Call<ForgetPasswordResponse> getFogotPasswordResponse(@Field("email") String email);

    /**
     * Old and new passwords travel as plain form fields in the body. The reply uses
     * CommonResponse, which five other requests in this interface also decode into.
     */
    @FormUrlEncoded
    @POST("api-V1/change_password")
    Call<CommonResponse> changePassword(@Field("user_id") String userId, @Field("oldpassword") String oldPassword, @Field("newpassword") String newPassword);

    /**
     * The same get_games path is declared again as getTournamentGamesResponse with the same
     * platform key. The two differ only in the model the reply is converted into, so the server
     * reply has to fit both shapes.
     */
    @FormUrlEncoded
    @POST("api-V1/get_games")
    Call<GetGameListResponse> getGameListResponse(@Field("platform") String platform);

    /**
     * Keys here are userid and gameid without underscores, unlike the user_id and game_id keys
     * most other methods use.
     */
    @FormUrlEncoded
    @POST("api-V1/get_game_id_by_user")
    Call<GameUsersIdResponse> getGamesUsersGameId(@Field("userid") String userId, @Field("gameid") String gameId);

    /**
     * Received and made challenges are separate paths with separate models, each keyed only by
     * user_id.
     */
    @FormUrlEncoded
    @POST("api-V1/challenge_recieved")
    Call<ChallengeReceivedResponse> getChallengeReceiveRepsonse(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api-V1/challenge_made")
    Call<GetChallengeMadeResponse> getChallengeMadeResponse(@Field("user_id") String userId);

    /**
     * Looks up one challenge by challenge_id; unlike most detail requests here it sends no user_id
     * field.
     */
    @FormUrlEncoded
    @POST("api-V1/challenge_details")
    Call<ChallengeDetailsResponse> getChallengeDetails(@Field("challenge_id") String id);

    @GET("api-V1/get_challengegames")
    Call<GetChallengeGamesResponse> getChallengeGameListResponse();

    /**
     * Followers and following are two paths returning different models, each keyed by the user_id
     * whose list is wanted.
     */
    @FormUrlEncoded
    @POST("api-V1/get_userfollowers")
    Call<FollowersResponse> getFollowers(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api-V1/get_userfollowing")
    Call<FollowingResponse> getFollowing(@Field("user_id") String userId);

    /**
     * Posts user_id together with followuser_id; a null for either is omitted from the form rather
     * than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api-V1/get_personlinfo_new")
    Call<UserPersonalInfoResponse> getPersonalInfo(@Field("user_id") String userId, @Field("followuser_id") String followId);

    /**
     * Multipart upload. user_id is a RequestBody part named by the annotation. The image part
     * carries no name here, so the caller must build the MultipartBody.Part with its own form
     * name, file name and media type, for example through MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("api-V1/update_profilepic")
    Call<ResponseModel> updateProfileImage(@Part("user_id") RequestBody user_id, @Part MultipartBody.Part profile_pic);

    /**
     * Same shape as the profile picture upload and decoded into the same ResponseModel; only the
     * path differs, so the file part's form name is again set by whoever builds it.
     */
    @Multipart
    @POST("api-V1/update_coverpic")
    Call<ResponseModel> updateCoverImage(@Part("user_id") RequestBody user_id, @Part MultipartBody.Part coverPic);

    /**
     * All ten values are form fields. Retrofit sends each key exactly as written, including the
     * mixed-case platform keys such as UserPSID and UserXboxID, so their casing has to be kept
     * when editing.
     */
    @FormUrlEncoded
    @POST("api-V1/edit_personlinfo")
    Call<UpdateProfileResponse> editPersonalInfo(@Field("firstname") String firstname,
            @Field("lastname") String lastName,
            @Field("user_id") String userId,
            @Field("gender") String gender,
            @Field("UserPSID") String userPSID,
            @Field("UserSteamID") String steamId,
            @Field("UserNintendoID") String userNintendoId,
            @Field("UserMobileID") String userMobileId,
            @Field("UserXboxID") String userXboxId,
            @Field("bio") String bio);

    /**
     * Pairs user_id with the typed otp. Both are strings, so a code with leading zeros such as
     * 0042 is sent as 0042 rather than being shortened by a numeric conversion.
     */
    @FormUrlEncoded
    @POST("api-V1/verify_otp")
    Call<NewOtpVerificationResponse> getVerifyOtp(@Field("user_id") String userId, @Field("otp") String otp);

    /**
     * Takes only user_id, the same key verify_otp uses, so the id used for one request can be
     * passed straight to the other.
     */
    @FormUrlEncoded
    @POST("api-V1/resend_otp")
    Call<RespendOtpResponse> getResendOtp(@Field("user_id") String userId);

    /**
     * This and the next three requests share one shape, a single user_id form field, and differ
     * only in path and response model.
     */
    @FormUrlEncoded
    @POST("api-V1/get_favoriteteams")
    Call<GetFavouriteTeam> getFavouriteTeam(@Field("user_id") String userid);

    @FormUrlEncoded
    @POST("api-V1/get_trophies")
    Call<GetTrophyResponse> getTrophyResponse(@Field("user_id") String userid);

    @FormUrlEncoded
    @POST("api-V1/get_achievments")
    Call<GetAchievmentResponse> getAchievments(@Field("user_id") String userid);

    @FormUrlEncoded
    @POST("api-V1/usergames")
    Call<GetUserGameListResponse> getUserGameResponse(@Field("user_id") String userid);

    /**
     * Sends user_id, game_id and usergame_id; a null usergame_id is dropped from the form, so the
     * request would then carry only two keys.
     */
    @FormUrlEncoded
    @POST("api-V1/addgametoprofile")
    Call<GameAddedToProfileResponse> getGameAddedToProfile(@Field("user_id") String userId, @Field("game_id") String gameId, @Field("usergame_id") String userGameId);

    /**
     * Keyed by user_id alone and decoded into UserTournamentResponse.
     */
    @FormUrlEncoded
    @POST("api-V1/usertournaments")
    Call<UserTournamentResponse> getUserTournamentListResponse(@Field("user_id") String userId);

    /**
     * Keyed by user_id alone; the reply is read into GetMemberOfTheTeams.
     */
    @FormUrlEncoded
    @POST("api-V1/member_of_the_teams")
    Call<GetMemberOfTheTeams> getMemerOfTheTeams(@Field("user_id") String userid);

    /**
     * Sends user_id and profile_id as two separate form keys and decodes the reply into
     * UserHeaderDetailsResponse.
     */
    @FormUrlEncoded
    @POST("api-V1/profile")
    Call<UserHeaderDetailsResponse> getUserHeaderDetailsResponse(@Field("user_id") String userId, @Field("profile_id") String profileId);

    /**
     * Filters a user's teams by game through user_id and game_id.
     */
    @FormUrlEncoded
    @POST("api-V1/get_usergameteams")
    Call<GetUserTeamGameListResponse> getUserTeamGameListResponse(@Field("user_id") String userId, @Field("game_id") String gameId);

    /**
     * Needs only team_id, so no user context is sent with this lookup.
     */
    @FormUrlEncoded
    @POST("api-V1/get_teammemberlist")
    Call<TeamMemberListResponse> getTeamMembers(@Field("team_id") String teamId);

    /**
     * Sends PNO together with game_id. The PNO key also appears in the news, event, tournament,
     * leaderboard, game detail and battle royale list requests, always as a string field.
     */
    @FormUrlEncoded
    @POST("api-V1/get_tvlist")
    Call<GetTVListResponse> getTvListResponse(@Field("PNO") String pno, @Field("game_id") String gameId);

    @FormUrlEncoded
    @POST("api-V1/get_newslist")
    Call<GetNewsListResponse> getNewsListResponse(@Field("PNO") String pno);

    /**
     * Adds a category string next to PNO; its allowed values are not constrained by this
     * signature.
     */
    @FormUrlEncoded
    @POST("api-V1/get_events")
    Call<GetEventListResponse> getEventListResponse(@Field("PNO") String pno, @Field("category") String category);

    /**
     * Parameterless GET, so nothing is sent besides the path and whatever headers the client adds.
     */
    @GET("api-V1/get_eventcategories")
    Call<GetCategoryResponse> getEventCategoryResponse();

    @POST("api-V1/get_upcoming_tournamentlist")
    Call<GetUpcomingTournamentsResponse> getUpcomingTournamentsResponse();

    /**
     * The like requests for games, TV items and news each take user_id plus the liked item's id
     * under its own key, game_id, tv_id or news_id, and decode into separate models.
     */
    @FormUrlEncoded
    @POST("api-V1/gamelike")
    Call<GameLikeResponse> gameLikeResponse(@Field("user_id") String userId, @Field("game_id") String gameid);

    @FormUrlEncoded
    @POST("api-V1/tvlike")
    Call<TvLikeResponse> tvLikeResponse(@Field("user_id") String userId, @Field("tv_id") String tvId);

    @FormUrlEncoded
    @POST("api-V1/newslike")
    Call<NewsLikeResponse> newsLike(@Field("user_id") String userId, @Field("news_id") String newsId);

    /**
     * Detail lookup by user_id and event_id.
     */
    @FormUrlEncoded
    @POST("api-V1/eventdetails")
    Call<EventDetailsResponse> eventDetails(@Field("user_id") String userId, @Field("event_id") String eventId);

    /**
     * status is sent as a string and passed through unchanged; this layer does not restrict its
     * values, so callers choose what to send.
     */
    @FormUrlEncoded
    @POST("api-V1/eventusergoinnotgoing")
    Call<EventUserGoingNotGoingResponse> eventGoingNotgoing(@Field("user_id") String userId, @Field("event_id") String eventId, @Field("status") String status);

    /**
     * Detail lookup by user_id and news_id, mirroring the event details request.
     */
    @FormUrlEncoded
    @POST("api-V1/newsdetails")
    Call<NewsDetailsResponse> newsDetails(@Field("user_id") String userId, @Field("news_id") String newsId);

    /**
     * The active and past tournament lists share GetTournamentResponse and the same four keys, and
     * only the path differs, so one handler can read either reply.
     */
    @FormUrlEncoded
    @POST("api-V1/get_tournamentlist_new")
    Call<GetTournamentResponse> getActiveTournamentResponse(@Field("user_id") String userId,
                                                            @Field("game_id") String game_id,
                                                            @Field("platform_id") String platform_id,
                                                            @Field("PNO") String pno);

    @FormUrlEncoded
    @POST("api-V1/get_pasttournamentlist_new")
    Call<GetTournamentResponse> getPastTournamentResponse(@Field("user_id") String userId,
                                                          @Field("game_id") String game_id,
                                                          @Field("platform_id") String platform_id,
                                                          @Field("PNO") String pno);

    /**
     * Uses the same filter keys as the active and past lists but without user_id, so this list is
     * requested without identifying the user.
     */
    @FormUrlEncoded
    @POST("api-V1/get_mega_tournamentlist")
    Call<GetMeghaTournamentsResponse> getMeghaTournamentResponse(
                                                                @Field("game_id") String game_id,
                                                                @Field("platform_id") String platform_id,
                                                                @Field("PNO") String pno);

    /**
     * Fetching and posting news comments use separate paths. The posting request adds commenttext,
     * which Retrofit percent-encodes, so spaces, ampersands and other symbols in the text arrive
     * as one intact value.
     */
    @FormUrlEncoded
    @POST("api-V1/get_newscomments")
    Call<GetNewsCommentListResponse> getNewsCommentList(@Field("user_id") String userId, @Field("news_id") String newsId);

    @FormUrlEncoded
    @POST("api-V1/comment_news")
    Call<NewsSendCommentResponse> newsSendComment(@Field("user_id") String userId, @Field("news_id") String newsId, @Field("commenttext") String commenttext);

    /**
     * TV comments mirror the news comment pair, with tv_id in place of news_id.
     */
    @FormUrlEncoded
    @POST("api-V1/get_tvcomments")
    Call<TvCommentListResponse> tvCommentListResponse(@Field("user_id") String userId, @Field("tv_id") String tvId);

    @FormUrlEncoded
    @POST("api-V1/comment_tv")
    Call<TvSendCommentResponse> tvSendComment(@Field("user_id") String userId, @Field("tv_id") String tvId, @Field("commenttext") String commenttext);

    /**
     * notificationlist is a single string field, so several notification ids have to be joined
     * into one string by the caller before the request; action is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api-V1/readunread")
    Call<ReadUnreadNotificationResponse> getReadUnreadNotification(@Field("user_id") String userId, @Field("action") String action, @Field("notificationlist") String notificationlist);

    @FormUrlEncoded
    @POST("api-V1/get_notifications")
    Call<GetNotificationResponse> getNotificationList(@Field("user_id") String userId, @Field("date") String date, @Field("PNO") String date_time);

    /**
     * Like-member lists take only the item id, with no user_id, for games, news and TV alike.
     */
    @FormUrlEncoded
    @POST("api-V1/get_gamelikememberlist")
    Call<GameLikeMemberList> getGameLikeMemberList(@Field("game_id") String game_id);

    @FormUrlEncoded
    @POST("api-V1/get_newslikememberlist")
    Call<GetNewsLikeMemberListResponse> getNewsLikeMemberList(@Field("news_id") String news_id);

    @FormUrlEncoded
    @POST("api-V1/get_tvlikememberlist")
    Call<TvLikeMemberListResponse> tvLikeMemberListResponse(@Field("tv_id") String tv_id);

    /**
     * Takes tournament_id before user_id. Keys fix the wire meaning, but arguments are positional
     * strings, so a caller used to the user-first order of most methods would swap the two ids
     * without any compile error.
     */
    @FormUrlEncoded
    @POST("api-V1/follow_tournament")
    Call<TournamentFollowStatus> getFollowResponse(@Field("tournament_id") String tournamentId, @Field("user_id") String userId);

    /**
     * searchtext is the only field; Retrofit form-encodes it, so free text with spaces or
     * ampersands reaches the server as one value.
     */
    @FormUrlEncoded
    @POST("api-V1/globalsearch")
    Call<GlobelSearchResponse> globelSearchResponse(@Field("searchtext") String searchtext);

    /**
     * Mixes key styles: user_id and game_id use underscores while tournamentId and TournamentLevel
     * do not, and each is sent exactly as written. size travels as a string even when it holds a
     * number.
     */
    @FormUrlEncoded
    @POST("api-V1/userteams_new")
    Call<EligibleTeamResponse> getUserTeam(@Field("user_id") String userId, @Field("game_id") String gameId, @Field("tournamentId") String tournamentId,
                                                     @Field("size")String size,
                                                     @Field("TournamentLevel") String leavel);

    /**
     * Checks in with user_id and tournament_id and decodes into CheckInResponse.
     */
    @FormUrlEncoded
    @POST("api-V1/checkin_tournament")
    Call<CheckInResponse> getCheckIn(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    /**
     * Checked-in and joined team lists decode into the same TournamentCheckinTeam model with
     * identical keys; only the path decides which set comes back.
     */
    @FormUrlEncoded
    @POST("api-V1/tournamentcheckinteams")
    Call<TournamentCheckinTeam> getTournamentCheckInTeam(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    @FormUrlEncoded
    @POST("api-V1/tournamentjointeams")
    Call<TournamentCheckinTeam> getTournamentJoinTeams(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    /**
     * Marks a team through user_id and team_id.
     */
    @FormUrlEncoded
    @POST("api-V1/maketeamfavarite")
    Call<MakeTeamFavoriteResponse> getMakeTeamFavorite(@Field("user_id") String userId, @Field("team_id") String teamId);

    /**
     * Takes user_id, team_id and tournament_id. JoinTournamentResponse is reused by
     * join_battleroyale, so changing it affects both join requests.
     */
    @FormUrlEncoded
    @POST("api-V1/join_tournament")
    Call<JoinTournamentResponse> getJoinTournament(@Field("user_id") String userId, @Field("team_id") String teamId, @Field("tournament_id") String tournamentId);

    /**
     * amount is a string, so its formatting, such as decimal places, is whatever the caller
     * builds; no numeric conversion happens in this layer.
     */
    @FormUrlEncoded
    @POST("api-V1/submit_challenge")
    Call<SubmitChallengeResponse> submitChallengeResponse(@Field("user_id") String userId,
            @Field("game_id") String gameId,
            @Field("from_team_id") String fromTeamId,
            @Field("to_team_id") String toTeamId,
            @Field("amount") String amount);

    /**
     * Each text value is its own RequestBody part named by the annotation, and memberlist is a
     * single part, so several members have to be encoded into one body by the caller. The logo
     * part is unnamed, so its form name comes from how it is built, and passing null leaves it out
     * because Retrofit skips null parts.
     */
    @Multipart
    @POST("api-V1/create_team")
    Call<BattleRoyaleFollowResponse> getCreateTeam(
            @Part("user_id") RequestBody user_id, @Part("TeamName") RequestBody teamName,
            @Part("TeamPlatformID") RequestBody teamPlatformId, @Part("TeamWebsite") RequestBody teamWebsite,
            @Part("TeamGameID") RequestBody teamGameId, @Part("TeamGameUserID") RequestBody teamGameUserId,
            @Part("memberlist") RequestBody memberlist, @Part MultipartBody.Part teamLogo);

    /**
     * Deletes by team_id alone and decodes into the shared CommonResponse.
     */
    @FormUrlEncoded
    @POST("api-V1/delete_team")
    Call<CommonResponse> getDeleteTeam(@Field("team_id") String teamId);

    /**
     * Lookup by team_id alone; the reply model lives outside the ModelsPackage tree.
     */
    @FormUrlEncoded
    @POST("api-V1/teamdetails")
    Call<TeamDetailsResponse> getTeamDetails(@Field("team_id") String teamId);

    /**
     * Details, feeds, brackets and winners for a tournament all send the same user_id and
     * tournament_id pair and differ only in path and model.
     */
    @FormUrlEncoded
    @POST("api-V1/tournamentdetails")
    Call<TournamentDetailsResponse> getTournamentsDetails(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    @FormUrlEncoded
    @POST("api-V1/tournamentfeeds")
    Call<TournamentFeedResponse> getTournamentsFeed(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    @FormUrlEncoded
    @POST("api-V1/tournament_brackets")
    Call<TournamentBracketsResponse> getTournamentsBrackets(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    @FormUrlEncoded
    @POST("api-V1/get_tournamentwinners")
    Call<TournamentWinnersResponse> getTournamentsWinnerlist(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    /**
     * laterdate and latertime travel as separate strings next to challenge_accept_later_status.
     * Their format is set by the caller, and nulls are dropped from the form, so a status change
     * without a later date can pass null for both.
     */
    @FormUrlEncoded
    @POST("api-V1/update_challenge")
    Call<CommonResponse> getUpdateChallenge(@Field("challenge_id") String challengeId,
                                            @Field("status") String status,
                                            @Field("laterdate") String laterdate,
                                            @Field("latertime") String latertime,
                                            @Field("challenge_accept_later_status") String challenge_accept_later_status);

    /**
     * Every text value is a RequestBody part. The keys challege_to_user_id and
     * challege_from_user_id are sent exactly as spelled here, the same spelling acceptwin and
     * acceptloss use as form keys. The file part again takes its name from the caller.
     */
    @Multipart
    @POST("api-V1/submit_challenge_result")
    Call<BattleRoyaleFollowResponse> submitChallengeResult(@Part("user_id") RequestBody user_id,
                                                           @Part("challenge_id") RequestBody challenge_id,
                                                           @Part("type") RequestBody type,
                                                           @Part("disputetext") RequestBody disputetext,
                                                           @Part("result") RequestBody result,
                                                           @Part("challege_to_user_id") RequestBody challege_to_user_id,
                                                           @Part("challege_from_user_id") RequestBody challege_from_user_id,
                                                           @Part MultipartBody.Part file);


    /**
     * Win and loss acceptance take identical keys and both return CommonResponse, so only the path
     * tells the server which outcome is reported.
     */
    @FormUrlEncoded
    @POST("api-V1/acceptwin")
    Call<CommonResponse> acceptWin(@Field("user_id") String user_id,
                                   @Field("challenge_id") String challenge_id,
                                   @Field("challege_from_user_id") String challege_from_user_id,
                                   @Field("challege_to_user_id") String challege_to_user_id);

    @FormUrlEncoded
    @POST("api-V1/acceptloss")
    Call<CommonResponse> acceptLossRes(@Field("user_id") String user_id,
                                       @Field("challenge_id") String challenge_id,
                                       @Field("challege_from_user_id") String challege_from_user_id,
                                       @Field("challege_to_user_id") String challege_to_user_id);



    /**
     * Posts user_id and tournament_id and decodes into SubmitResultResponse from the tournament
     * details model package.
     */
    @FormUrlEncoded
    @POST("api-V1/tournamentsumit_details")
    Call<SubmitResultResponse> getTournamentSubmitDetails(@Field("user_id") String userId, @Field("tournament_id") String tournamentId);

    /**
     * isdispute, disputetext, status, rid and team_id are separate multipart text parts. As with
     * the other uploads the file part gets its name from the caller, and any null part is left out
     * of the body.
     */
    @Multipart
    @POST("api-V1/tournamentsubmitresult")
    Call<BattleRoyaleFollowResponse> submitTournamentResult(@Part("user_id") RequestBody user_id,
                                                            @Part("tournament_id") RequestBody tournament_id,
                                                            @Part("isdispute") RequestBody isdispute,
                                                            @Part("disputetext") RequestBody disputetext,
                                                            @Part("status") RequestBody status,
                                                            @Part("rid") RequestBody rid,
                                                            @Part("team_id") RequestBody team_id,
                                                            @Part MultipartBody.Part file
    );

    /**
     * Keyed by user_id and game_id, like get_usergameteams, but read into a different model.
     */
    @FormUrlEncoded
    @POST("api-V1/get_challengergameteams")
    Call<GetChallengerGameTeamResponse> getChallengerGameTeam(@Field("user_id") String userId, @Field("game_id") String gameId);

    /**
     * month and year are separate string fields sent as given, with no date parsing here. The Java
     * parameter teamId goes out under the key team, and gameid under game_id.
     */
    @FormUrlEncoded
    @POST("api-V1/get_leaderboard")
    Call<LeaderBoardResponse> getLeaderBoard(@Field("PNO") String pno,
                                             @Field("month") String month,
                                             @Field("year") String year,
                                             @Field("game_id") String gameid,
                                             @Field("city") String city,
                                             @Field("team") String teamId
    );

    /**
     * Same path and platform key as getGameListResponse, but the reply is converted into
     * GameTournamentListResponse instead.
     */
    @FormUrlEncoded
    @POST("api-V1/get_games")
    Call<GameTournamentListResponse> getTournamentGamesResponse(@Field("platform") String platform);

    /**
     * Parameterless GET that returns the platform list model.
     */
    @GET("api-V1/get_platforms")
    Call<PlatformTournamentListResponse> getTournamentPlatformResponse();

    /**
     * Another POST with no fields, so, as with the upcoming tournament list, it carries no form
     * annotation and sends an empty body.
     */
    @POST("api-V1/get_team")
    Call<GetTeamResponse> getTeamSize();


    /**
     * Parameterless GET for the city list used by the leaderboard models.
     */
    @GET("api-V1/get_cities")
    Call<LeaderBoardCityListResponse> getCityList();

    /**
     * Fetches one page by page_id.
     */
    @FormUrlEncoded
    @POST("api-V1/get_pages")
    Call<GetPageDetailsResponse> getPageDetails(@Field("page_id") String pageId);

    /**
     * issubcribe is a string flag passed through unchanged, so the caller decides its textual
     * form; the reply is the shared CommonResponse.
     */
    @FormUrlEncoded
    @POST("api-V1/contactus")
    Call<CommonResponse> submitContactUs(@Field("firstname") String firstname,
                                         @Field("lastname") String lastName,
                                         @Field("email") String email,
                                         @Field("mobile") String mobile,
                                         @Field("message") String message,
                                         @Field("issubcribe") String issubcribe
                                         );

    /**
     * Sends the typed code with tournament_id and tournament_type. The code is a string, so
     * leading zeros and letters are kept as entered.
     */
    @FormUrlEncoded
    @POST("api-V1/checktournamentcode")
    Call<TournamentCodeResponse> getTournamentCodeResponse(@Field("tournament_id") String tournamentId,
                                                           @Field("code") String code,
                                                           @Field("tournament_type") String tournament_type);

    /**
     * Keyed by user_id and game_id and decoded into the older UpcomingTournamentsResponse model,
     * not the one used by get_upcoming_tournamentlist.
     */
    @FormUrlEncoded
    @POST("api-V1/get_gamesupcomingtournaments")
    Call<UpcomingTournamentsResponse> getUpcomingTournaments(@Field("user_id") String user_id,
                                                             @Field("game_id") String game_id);

    /**
     * Keyed by user_id alone.
     */
    @FormUrlEncoded
    @POST("api-V1/userprofileteams")
    Call<GetUserProfileTeamListResponse> getUserProfileTeam(@Field("user_id") String user_id);

    /**
     * Detail lookup by user_id and game_id.
     */
    @FormUrlEncoded
    @POST("api-V1/gamedetails")
    Call<GameDetailsResponse> gameDetails(@Field("user_id") String userId, @Field("game_id") String gameId);

    /**
     * This and the next two game detail lists each send PNO with game_id, in that argument order,
     * and decode into their own models.
     */
    @FormUrlEncoded
    @POST("api-V1/get_allgamechallenge")
    Call<GameDetailChallengesResponse> getGameDetailChallengesList(@Field("PNO") String pno, @Field("game_id") String game_id);

    @FormUrlEncoded
    @POST("api-V1/get_allgamestournaments")
    Call<GameDetailTournamentResponse> getGameDetailTournamentList(@Field("PNO") String pno, @Field("game_id") String game_id);

    @FormUrlEncoded
    @POST("api-V1/get_allgameteams")
    Call<GameTeamListResponse> getGameTeamList(@Field("PNO") String pno, @Field("game_id") String game_id);

    /**
     * The Java parameters defaultKills and defaultRound are sent under BRTeamKills and BRRound,
     * since only the annotation names reach the wire. Rank, kills and round are text parts, so
     * numbers have to be wrapped into RequestBody values by the caller.
     */
    @Multipart
    @POST("api-V1/battleroyalesubmitresult")
    Call<BattleRoyaleFollowResponse> submitBattleRoyaleResult(@Part("user_id") RequestBody user_id,
                                                           @Part("battleroyale_id") RequestBody battleroyale_id,
                                                           @Part("BRTeamRank") RequestBody brTeamRank,
                                                           @Part("disputeflag") RequestBody disputeFlag,
                                                           @Part("BRTeamKills") RequestBody defaultKills,
                                                           @Part("BRRound") RequestBody defaultRound,
                                                           @Part MultipartBody.Part file
    );

    /**
     * Form-encoded check-in that decodes into BattleRoyaleFollowResponse, the same model the
     * multipart uploads use.
     */
    @FormUrlEncoded
    @POST("api-V1/checkin_battleroyale")
    Call<BattleRoyaleFollowResponse> getbattleRoyaleCheckin(@Field("user_id") String user_id,
                                                   @Field("battleroyale_id") String battleroyale_id);

    /**
     * Takes tournament_id before user_id, the reverse of most methods here, so callers must follow
     * this signature's argument order.
     */
    @FormUrlEncoded
    @POST("api-V1/checkjoin")
    Call<Checkjoin> getCheckJoin(@Field("tournament_id") String tournament_id,
                                @Field("user_id") String user_id);

    /**
     * Uses the camel-case key followuserId, unlike followuser_id in get_personlinfo_new, so the
     * two keys are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api-V1/followuser")
    Call<FollowResponse> getFollow(@Field("user_id") String user_id,
                                   @Field("followuserId") String followuserId);

    /**
     * Current and past battle royale lists share GetBattleroylaelistResponse and the single PNO
     * key; only the path differs.
     */
    @FormUrlEncoded
    @POST("api-V1/get_battleroylaelist")
    Call<GetBattleroylaelistResponse> getBattleRoyalList(@Field("PNO") String pNo);

    /**
     * Keyed by user_id alone and read into BattleRoyaleUserResponse.
     */
    @FormUrlEncoded
    @POST("api-V1/get_battleroylaelistbyuser")
    Call<BattleRoyaleUserResponse> getBattleRoyalListByUser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api-V1/get_pastbattleroyalelist")
    Call<GetBattleroylaelistResponse> getPastBattleRoyalList(@Field("PNO") String pNo);

    /**
     * Feed lookup by battleroyale_id only, with no user id sent.
     */
    @FormUrlEncoded
    @POST("api-V1/battleroyalefeeds")
    Call<BattleRoyalFeedListResponse> getBattleRoyaleFeed(@Field("battleroyale_id") String battleroyale_id);

    /**
     * Detail, checked-in, joined, winners, groups and follow requests for a battle royale all send
     * user_id with battleroyale_id and differ only in path and model.
     */
    @FormUrlEncoded
    @POST("api-V1/battleroyaledetails")
    Call<BattleRoyaleDetailsResponse> getBattleRoyalDetails(@Field("user_id") String userId, @Field("battleroyale_id") String battleroyaleId);

    @FormUrlEncoded
    @POST("api-V1/battleroyalecheckinteams")
    Call<BattleRoyaleCheckedinTeamlistResponse> getBattleRoyalCheckedIn(@Field("user_id") String userId, @Field("battleroyale_id") String battleroyale_id);

    @FormUrlEncoded
    @POST("api-V1/battleroyalejoinedteams")
    Call<BattleRoyalJoinTeamListResponse> getBattleRoyalJoinedTeam(@Field("user_id") String userId, @Field("battleroyale_id") String battleroyale_id);

    @FormUrlEncoded
    @POST("api-V1/battleroyalewinnersfirstround")
    Call<BattleRoyaleWinnersResponse> getBattleRoyalWinner(@Field("user_id") String userId, @Field("battleroyale_id") String battleroyale_id);

    @FormUrlEncoded
    @POST("api-V1/brgroups")
    Call<BattleRoyaleGroupsResponse> getBattleRoyalGroup(@Field("user_id") String userId, @Field("battleroyale_id") String battleroyale_id);

    /**
     * Decodes into BattleRoyaleFollowResponse, the model shared with the result uploads, team
     * creation and battle royale check-in.
     */
    @FormUrlEncoded
    @POST("api-V1/follow_battleroyale")
    Call<BattleRoyaleFollowResponse> getBattleRoyalFollow(@Field("user_id") String userId, @Field("battleroyale_id") String battleroyale_id);

    /**
     * Returns JoinTournamentResponse, the same model as join_tournament; the Java parameter
     * battle_id is sent under battleroyale_id.
     */
    @FormUrlEncoded
    @POST("api-V1/join_battleroyale")
    Call<JoinTournamentResponse> getJoinBattleRoyal(@Field("user_id") String userId, @Field("team_id") String teamId, @Field("battleroyale_id") String battle_id);

    /**
     * Takes game_id before user_id and uses the keys BattleRoyale_id and battelroyaleLevel exactly
     * as written. All five arguments are positional strings, so swapping two of them still
     * compiles.
     */
    @FormUrlEncoded
    @POST("api-V1/getTeamsByUserGameIDByTeamSizeByPlatform_new")
    Call<BattleRoyaleEligibleTeamsResponse> getBattleRoyalTeam(@Field("game_id") String gameId,
                                                                @Field("user_id") String userId,
                                                                @Field("BattleRoyale_id") String BattleRoyale_id,
                                                                @Field("size") String size,
                                                               @Field("battelroyaleLevel") String battelroyaleLevel);

    /**
     * The single key email_or_mobile receives the Java parameter named userId. The reply is a
     * NewLoginResponse, separate from the LoginResponse of the password login.
     */
    @FormUrlEncoded
    @POST("api-V1/login_with_otp")
    Call<NewLoginResponse> getLogin(@Field("email_or_mobile") String userId);
}
