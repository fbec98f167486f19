package ir.bravovan.et.ui.activity;

import b.b.a.m;

public class MainTwoActivity extends m {
}
