/*
 * Holds one event record as Gson decodes it from a JSON object. Each private String field is bound
 * to a fixed JSON key through @SerializedName. Gson fills the fields by reflection, so the getters
 * and setters serve only app code and are not called during decoding. Every value, including
 * dates, times and phone numbers, is kept as raw text. Any key absent from the JSON leaves its
 * field null.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.eventDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument one and
 * then sets the fields.
 */
public class EventDetails {

    @SerializedName("EventID")
    @Expose
    private String eventID;

    @SerializedName("EventTitle")
    @Expose
    private String eventTitle;

    @SerializedName("EventCategory")
    @Expose
    private String eventCategory;

    @SerializedName("EventOverview")
    @Expose
    private String eventOverview;

    @SerializedName("EventAddress")
    @Expose
    private String eventAddress;

    /**
     * The two phone values come from separate keys, EventPhoneno1 and EventPhoneno2, so either can
     * be null on its own when the JSON omits it.
     */
    @SerializedName("EventPhoneno1")
    @Expose
    private String eventPhoneno1;

    @SerializedName("EventPhoneno2")
    @Expose
    private String eventPhoneno2;

    @SerializedName("EventEmail")
    @Expose
    private String eventEmail;

    @SerializedName("EventLocation")
    @Expose
    private String eventLocation;

    /**
     * The date and both times stay unparsed strings. Any formatting, comparison or ordering has to
     * parse them in the caller, using whatever format the server sends.
     */
    @SerializedName("EventDate")
    @Expose
    private String eventDate;

    @SerializedName("EventStartTime")
    @Expose
    private String eventStartTime;

    @SerializedName("EventEndTime")
    @Expose
    private String eventEndTime;

    @SerializedName("EventGameLaunch")
    @Expose
    private String eventGameLaunch;

    @SerializedName("EventInterviews")
    @Expose
    private String eventInterviews;

    @SerializedName("EventExperience")
    @Expose
    private String eventExperience;

    @SerializedName("EventGiveAways")
    @Expose
    private String eventGiveAways;

    /**
     * The key is read exactly as EventIntrested. This spelling must stay identical to the JSON key
     * for the field to be filled.
     */
    @SerializedName("EventIntrested")
    @Expose
    private String eventIntrested;

    /**
     * The image value is held as text only; nothing here loads or checks it.
     */
    @SerializedName("EventImage")
    @Expose
    private String eventImage;

    /**
     * Getters return the stored reference unchanged, including null when the key was absent, so
     * callers must null-check before using the text.
     */
    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public String getEventOverview() {
        return eventOverview;
    }

    public void setEventOverview(String eventOverview) {
        this.eventOverview = eventOverview;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public String getEventPhoneno1() {
        return eventPhoneno1;
    }

    public void setEventPhoneno1(String eventPhoneno1) {
        this.eventPhoneno1 = eventPhoneno1;
    }

    public String getEventPhoneno2() {
        return eventPhoneno2;
    }

    public void setEventPhoneno2(String eventPhoneno2) {
        this.eventPhoneno2 = eventPhoneno2;
    }

    public String getEventEmail() {
        return eventEmail;
    }

    public void setEventEmail(String eventEmail) {
        this.eventEmail = eventEmail;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(String eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public String getEventGameLaunch() {
        return eventGameLaunch;
    }

    public void setEventGameLaunch(String eventGameLaunch) {
        this.eventGameLaunch = eventGameLaunch;
    }

    public String getEventInterviews() {
        return eventInterviews;
    }

    public void setEventInterviews(String eventInterviews) {
        this.eventInterviews = eventInterviews;
    }

    public String getEventExperience() {
        return eventExperience;
    }

    public void setEventExperience(String eventExperience) {
        this.eventExperience = eventExperience;
    }

    public String getEventGiveAways() {
        return eventGiveAways;
    }

    public void setEventGiveAways(String eventGiveAways) {
        this.eventGiveAways = eventGiveAways;
    }

    public String getEventIntrested() {
        return eventIntrested;
    }

    public void setEventIntrested(String eventIntrested) {
        this.eventIntrested = eventIntrested;
    }

    public String getEventImage() {
        return eventImage;
    }

    public void setEventImage(String eventImage) {
        this.eventImage = eventImage;
    }



}
