/*
 * Global search reply that splits hits into nine categories, each read by Gson from its own JSON
 * array next to one "status" string. Every category is independent: a key the server leaves out
 * leaves only that list null, so each getter's result must be null-checked separately before it is
 * shown. Getters return the stored list itself, and setters replace it, so a caller can swap in a
 * filtered or empty list for one category without touching the others.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobelSearchResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Each element becomes a Person with id, username and profile image.
     */
    @SerializedName("people")
    @Expose
    private List<Person> people = null;
    @SerializedName("news")
    @Expose
    private List<News> news = null;
    /**
     * Trending elements carry a type code next to their id, so read the type before using the id.
     */
    @SerializedName("trending")
    @Expose
    private List<Trending> trending = null;
    @SerializedName("games")
    @Expose
    private List<Games> games = null;
    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;
    @SerializedName("tv")
    @Expose
    private List<Tv> tv = null;
    @SerializedName("events")
    @Expose
    private List<Event> events = null;
    @SerializedName("tournament")
    @Expose
    private List<Tournament> tournament = null;
    /**
     * Mention elements have the same four keys as Trending elements, but they are separate
     * classes, so each must be handled on its own.
     */
    @SerializedName("mentions")
    @Expose
    private List<Mention> mentions = null;

    public String getStatus() {
        return status;
    }

    /**
     * Setters skip the Gson mapping and just overwrite the field, which may also be set to null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public List<Person> getPeople() {
        return people;
    }

    /**
     * Stores the given list object without copying it, so later changes to that list show up here
     * too.
     */
    public void setPeople(List<Person> people) {
        this.people = people;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public List<Trending> getTrending() {
        return trending;
    }

    public void setTrending(List<Trending> trending) {
        this.trending = trending;
    }

    public List<Games> getGames() {
        return games;
    }

    public void setGames(List<Games> games) {
        this.games = games;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public List<Tv> getTv() {
        return tv;
    }

    public void setTv(List<Tv> tv) {
        this.tv = tv;
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public List<Tournament> getTournament() {
        return tournament;
    }

    public void setTournament(List<Tournament> tournament) {
        this.tournament = tournament;
    }

    public List<Mention> getMentions() {
        return mentions;
    }

    public void setMentions(List<Mention> mentions) {
        this.mentions = mentions;
    }

}
