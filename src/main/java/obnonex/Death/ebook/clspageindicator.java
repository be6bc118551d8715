/*
 * Draws a row of evenly spaced square indicator panels inside a transparent holder, with a larger
 * coloured focus panel behind the selected one, and reports taps to a caller module. Initialize
 * builds the panels for a given count, AddToParent attaches the holder and lays them out, and
 * SetFocus or SetFocus2 then move the focus either by a sliding animation or by fading or scaling
 * over to a fresh focus panel. Animation-end handlers commit the slide or swap the new focus panel
 * in, and _newx carries the slide distance from SetFocus to its end handler.
 */
package obnonex.Death.ebook;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspageindicator extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
	/**
	 * Sub lookup table shared by every instance; it is filled from the class on the first
	 * initialization and reused after that.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "obnonex.Death.ebook.clspageindicator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode only the CREATE event is raised and the method returns before
            // class_globals is raised.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "obnonex.Death.ebook.clspageindicator", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pnls = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfocus = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfocus2 = null;
public int _indicatorsize = 0;
public int _focussize = 0;
public double _x = 0;
public int _newx = 0;
public Object _pmodule = null;
public obnonex.Death.ebook.main _main = null;
public obnonex.Death.ebook.inner _inner = null;
public obnonex.Death.ebook.webview _webview = null;
/**
 * The holder gets its size from this AddView before _createpager runs, because the layout reads
 * the holder's width and height; Initialize must already have created the panels.
 */
public String  _addtoparent(anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_parent.AddView((android.view.View)(_pnlholder.getObject()),_left,_top,_width,_height);
_createpager();
return "";
}
public String  _anim_animationend() throws Exception{
// commit the translation so the focus panel stays where the animation ended
_pnlfocus.setLeft((int) (_pnlfocus.getLeft()+_newx));
return "";
}
public String  _animalpha1_animationend() throws Exception{
return "";
}
public String  _animalpha2_animationend() throws Exception{
// Runs when the new focus panel finishes fading or scaling in. The old panel leaves the holder,
// and the new one becomes the panel that later SetFocus calls move.
_pnlfocus.RemoveView();
_pnlfocus = _pnlfocus2;
return "";
}
public String  _class_globals() throws Exception{
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnls = new anywheresoftware.b4a.objects.PanelWrapper[(int) (0)];
{
int d0 = _pnls.length;
for (int i0 = 0;i0 < d0;i0++) {
_pnls[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_pnlfocus = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfocus2 = new anywheresoftware.b4a.objects.PanelWrapper();
// Defaults are 20 dip indicators and a 30 dip focus square, so _x is 5 dip, the margin that
// centres the focus square over an indicator.
_indicatorsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_focussize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_x = (_focussize-_indicatorsize)/(double)2;
_newx = (int) (0);
_pmodule = new Object();
return "";
}
public String  _createpager() throws Exception{
int _left = 0;
int _i = 0;
// gap between indicators, spread evenly over the holder width
_left = (int) ((_pnlholder.getWidth()-(_pnls.length*_indicatorsize))/(double)_pnls.length);
{
final int step4 = (int) (0 + 1);
final int limit4 = (int) (_pnls.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Each indicator starts half a gap in and steps by gap plus size, and is centred vertically. For a
// 300 px holder with 5 indicators of 20 px, the gap is 40, so the lefts are 20, 80, 140, 200 and
// 260.
_pnlholder.AddView((android.view.View)(_pnls[_i].getObject()),(int) (_left/(double)2+_i*(_left+_indicatorsize)),(int) ((_pnlholder.getHeight()-_indicatorsize)/(double)2),_indicatorsize,_indicatorsize);
_pnls[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (200),(int) (220)));
 }
};
// The focus square is offset by _x from the first indicator so it is centred on it, and sent to
// the back so the indicators draw on top of it.
_pnlholder.AddView((android.view.View)(_pnlfocus.getObject()),(int) (_pnls[(int) (0)].getLeft()-_x),(int) (_pnls[(int) (0)].getTop()-_x),_focussize,_focussize);
_pnlfocus.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (185),(int) (100),(int) (80)));
_pnlfocus.SendToBack();
return "";
}
public String  _initialize(final anywheresoftware.b4a.BA _ba,Object _module,int _count) throws Exception{
innerInitialize(_ba);
int _i = 0;
_pnlholder.Initialize(ba,"");
_pnlholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Every array slot starts null, so fresh wrappers are created before they are initialized below.
_pnls = new anywheresoftware.b4a.objects.PanelWrapper[_count];
{
int d0 = _pnls.length;
for (int i0 = 0;i0 < d0;i0++) {
_pnls[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
{
final int step3 = (int) (0 + 1);
final int limit3 = (int) (_pnls.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// All indicators share the pnlIndicator event prefix, so one click handler serves them, and the
// tag stores each one's index.
_pnls[_i].Initialize(ba,"pnlIndicator");
_pnls[_i].setTag((Object)(_i));
 }
};
_pnlfocus.Initialize(ba,"");
// module that receives the IndicatorClicked event
_pmodule = _module;
return "";
}
public String  _pnlindicator_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _indicator = null;
_indicator = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped indicator panel, and its index tag is passed to IndicatorClicked in the
// module given to Initialize.
_indicator.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_pmodule,"IndicatorClicked",_indicator.getTag());
return "";
}
public String  _setfocus(int _pos) throws Exception{
double _newpos = 0;
double _oldpos = 0;
double _newcentre = 0;
// move the focus panel to the indicator at pos
if (_pos<=_pnls.length-1) { 
// With a 5 px margin, the focus starts at left 15 and centre 30. Moving to the indicator at 140
// gives newpos 135 and newcentre 150, so the slide is 120 and the end handler sets left to 135.
_newpos = _pnls[_pos].getLeft()-_x;
_oldpos = _pnlfocus.getLeft()+_pnlfocus.getWidth()/(double)2;
_newcentre = _newpos+_pnlfocus.getWidth()/(double)2;
_newx = (int) (_newcentre-_oldpos);
_anim.InitializeTranslate(ba,"Anim",(float) (0),(float) (0),(float) (_newcentre-_oldpos),(float) (0));
_anim.setDuration((long) (400));
// combined interpolator flags
_anim.SetInterpolator(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (3),(int) (6)));
_anim.Start((android.view.View)(_pnlfocus.getObject()));
 };
return "";
}
public String  _setfocus2(final int _pos,String _options) throws Exception{
double _newpos = 0;
double _oldpos = 0;
flm.b4a.animationplus.AnimationPlusWrapper _anim2 = null;
// replace the focus panel with a new one at pos, fading or scaling between them
if (_pos<=_pnls.length-1) { 
_newpos = _pnls[_pos].getLeft()-_x;
_oldpos = _pnlfocus.getLeft()+_pnlfocus.getWidth()/(double)2;
_newx = (int) (_newpos+_pnlfocus.getWidth()/(double)2-_oldpos);
_anim2 = new flm.b4a.animationplus.AnimationPlusWrapper();
_pnlfocus2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfocus2.Initialize(ba,"");
int _target = _pos;
if (_pos==_pnls.length) { 
_target = (int) (0);};
// The new focus square is placed centred over the target indicator and behind it, while the old
// one is still showing.
_pnlholder.AddView((android.view.View)(_pnlfocus2.getObject()),(int) (_pnls[_target].getLeft()-_x),(int) (_pnls[_target].getTop()-_x),_focussize,_focussize);
_pnlfocus2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (185),(int) (100),(int) (80)));
_pnlfocus2.SendToBack();
// The Alpha option fades the old square out and the new one in. Any other value shrinks the old
// square to half size about its centre and grows the new one from half size.
if ((_options).equals("Alpha")) { 
_anim.InitializeAlpha(ba,"AnimAlpha1",(float) (1),(float) (0));
_anim2.InitializeAlpha(ba,"AnimAlpha2",(float) (0),(float) (1));
 }else {
_anim.InitializeScaleCenter(ba,"AnimAlpha1",(float) (1),(float) (1),(float) (0.5),(float) (0.5),(android.view.View)(_pnlfocus.getObject()));
_anim2.InitializeScaleCenter(ba,"AnimAlpha2",(float) (0.5),(float) (0.5),(float) (1),(float) (1),(android.view.View)(_pnlfocus2.getObject()));
 };
// Both animations last 400 ms and start together. Their AnimAlpha1 and AnimAlpha2 prefixes select
// the end handlers for both the fade and the scale choice.
_anim.setDuration((long) (400));
_anim.Start((android.view.View)(_pnlfocus.getObject()));
_anim2.setDuration((long) (400));
_anim2.Start((android.view.View)(_pnlfocus2.getObject()));
 };
return "";
}
public String  _setindicatorsize(int _size,int _focus) throws Exception{
// These values are read only when _createpager lays out the panels, so they take effect only if
// set before AddToParent.
_indicatorsize = _size;
_focussize = _focus;
_x = (_focussize-_indicatorsize)/(double)2;
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and returns SubNotFound for every name, so no sub is dispatched here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
