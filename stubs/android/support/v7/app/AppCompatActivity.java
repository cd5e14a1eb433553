/*
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry reached here serves. It only
 * gives UIV4TabActivity's host type; the fragment support comes from the served support-v4
 * FragmentActivity.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Empty, unlike appcompat's class, which adds an AppCompatDelegate.
 */
public class AppCompatActivity extends FragmentActivity
{
}
