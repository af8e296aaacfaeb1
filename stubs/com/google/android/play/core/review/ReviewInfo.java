package com.google.android.play.core.review;

/**
 * Stand-in for Play's in-app review info: the token a review request hands to the review flow.
 */
public final class ReviewInfo {
}
