package com.example.feedback_client;

import com.midelor.ToolbarActivity;

/** The feedback screen's list of frequently asked questions, opened from its FAQ button. */
public class FeedbackFAQActivity extends ToolbarActivity {
}
