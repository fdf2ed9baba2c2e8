package com.example.search.view;

/** Told how far a list was pulled down past its top when the finger lifts. */
public interface OverScrollListener {
    void onOverScroll(float distance);
}
