package ir.bravovan.et.ui.activity;

import b.b.a.m;

public class MoreAppsActivity extends m {
}
