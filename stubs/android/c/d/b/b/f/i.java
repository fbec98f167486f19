package c.d.b.b.f;

import b.l.a.e;

/**
 * Stand-in for Material's BottomSheetDialogFragment: a dialog fragment; its sheet is a plain Dialog.
 */
public class i extends e {
}
