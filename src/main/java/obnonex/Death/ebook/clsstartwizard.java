/*
 * Builds a full-screen onboarding wizard: a holder panel containing a swipeable pager of blank
 * page panels, an optional page indicator, and a footer with Skip and Next buttons. Callers must
 * call _initialize first, which creates the page panels, the container and the pager, and then
 * _show, which sizes the holder to the parent and lays out the pager, indicator and footer. Button
 * clicks and pager events update the button labels and Skip visibility as the last page nears, and
 * _hide detaches the holder. callSub dispatches only INDICATORCLICKED, which jumps the pager to a
 * page.
 */
package obnonex.Death.ebook;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsstartwizard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
/**
 * The BA is created only once per instance, while the sub map htSubs is static and is loaded only
 * on first use, so all instances share it. In shell mode CREATE is raised and the method returns
 * early, so class_globals is not raised from here.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "obnonex.Death.ebook.clsstartwizard");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.ba.raiseEvent2(null, true, "CREATE", true, "obnonex.Death.ebook.clsstartwizard", this.ba);
return;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public de.amberhome.viewpager.AHPageContainer _container = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pnls = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnskip = null;
public obnonex.Death.ebook.clspageindicator _pi = null;
public boolean _showpi = false;
public String _animtype = "";
public obnonex.Death.ebook.main _main = null;
public obnonex.Death.ebook.inner _inner = null;
public obnonex.Death.ebook.webview _webview = null;
/**
 * The pager leaves 50dip at the bottom for the footer, or 100dip when the indicator is shown.
 * Example at density 1 with _hh=800: pager 0..700, indicator 700..750, footer 750..800. The holder
 * is added first because _createfooter reads the holder's height and width to place the footer.
 */
public String _addtoparent(anywheresoftware.b4a.objects.PanelWrapper _parent,int _ww,int _hh) throws Exception{
 // center the holder panel inside the parent
_parent.AddView((android.view.View)(_pnlholder.getObject()),(int)(((_parent.getWidth()-_ww)/(double)2)),(int)(((_parent.getHeight()-_hh)/(double)2)),_ww,_hh);
if (_showpi==__c.False) { 
_pnlholder.AddView((android.view.View)(_pager.getObject()),(int) (0),(int) (0),_ww,(int) (_hh-__c.DipToCurrent((int) (50))));
_createfooter(_pnlfooter);
 }else {
_pnlholder.AddView((android.view.View)(_pager.getObject()),(int) (0),(int) (0),_ww,(int) (_hh-__c.DipToCurrent((int) (100))));
 // page indicator sits just above the footer, below the pager
_pi._addtoparent(_pnlholder,(int) (0),(int) (_hh-__c.DipToCurrent((int) (100))),_ww,__c.DipToCurrent((int) (50)));
_createfooter(_pnlfooter);
 };
return "";
}
/**
 * Labels are set for the page being moved to, before the move. With 5 pages and the current page
 * at index 3 (count-2), Next becomes "Start >>" and Skip is hidden, then the pager goes to index
 * 4.
 */
public String _btnnext_click() throws Exception{
 // on the last page the wizard closes
if (_pager.getCurrentPage()==_container.getCount()-1) { 
_hide();
 }else if(_pager.getCurrentPage()==_container.getCount()-2) { 
_btnnext.setText((Object)("Start >>"));
_btnskip.setVisible(__c.False);
 }else {
_btnnext.setText((Object)("Next"));
_btnskip.setVisible(__c.True);
 };
_pager.GotoPage((int) (_pager.getCurrentPage()+1),__c.True);
return "";
}
public String _btnskip_click() throws Exception{
_hide();
return "";
}
/**
 * Resets every view field to a fresh, unattached wrapper. _pnls is empty here, so its loop does
 * nothing; the real page panels are created in _initialize.
 */
public String _class_globals() throws Exception{
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
_pager = new de.amberhome.viewpager.AHViewPager();
_container = new de.amberhome.viewpager.AHPageContainer();
_pnls = new anywheresoftware.b4a.objects.PanelWrapper[(int) (0)];
{
int d0 = _pnls.length;
for (int i0 = 0;i0 < d0;i0++) {
_pnls[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnskip = new anywheresoftware.b4a.objects.ButtonWrapper();
_pi = new obnonex.Death.ebook.clspageindicator();
_showpi = false;
_animtype = "";
return "";
}
/**
 * The footer gets an empty event name, so it raises no events. The button event names map to
 * _btnnext_click and _btnskip_click. The footer is added before the buttons because their sizes
 * read the footer's width and height.
 */
public String _createfooter(anywheresoftware.b4a.objects.PanelWrapper _footer) throws Exception{
_footer.Initialize(ba,"");
_pnlholder.AddView((android.view.View)(_footer.getObject()),(int) (0),(int) (_pnlholder.getHeight()-__c.DipToCurrent((int) (50))),_pnlholder.getWidth(),__c.DipToCurrent((int) (50)));
_btnnext.Initialize(ba,"btnNext");
_btnskip.Initialize(ba,"btnSkip");
_btnnext.setText((Object)("Next"));
_btnskip.setText((Object)("Skip"));
_btnnext.setColor(__c.Colors.RGB((int) (100),(int) (200),(int) (220)));
_btnskip.setColor(__c.Colors.RGB((int) (185),(int) (100),(int) (80)));
// Each button keeps its base colour for normal, disabled and focused states and uses a darker
// shade only while pressed.
_setcolorlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnnext.getObject()))),__c.Colors.RGB((int) (100),(int) (200),(int) (220)),__c.Colors.RGB((int) (70),(int) (180),(int) (220)),__c.Colors.RGB((int) (100),(int) (200),(int) (220)),__c.Colors.RGB((int) (100),(int) (200),(int) (220)));
_setcolorlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnskip.getObject()))),__c.Colors.RGB((int) (185),(int) (100),(int) (80)),__c.Colors.RGB((int) (185),(int) (80),(int) (50)),__c.Colors.RGB((int) (185),(int) (100),(int) (80)),__c.Colors.RGB((int) (185),(int) (100),(int) (80)));
_btnnext.setTextColor(__c.Colors.White);
_btnskip.setTextColor(__c.Colors.White);
 // skip on the left half, next on the right half
_footer.AddView((android.view.View)(_btnskip.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (4)),(int) ((_footer.getWidth()-__c.DipToCurrent((int) (16)))/(double)2),(int) (_footer.getHeight()-__c.DipToCurrent((int) (8))));
_footer.AddView((android.view.View)(_btnnext.getObject()),(int) ((_footer.getWidth()+__c.DipToCurrent((int) (8)))/(double)2),__c.DipToCurrent((int) (4)),(int) ((_footer.getWidth()-__c.DipToCurrent((int) (16)))/(double)2),(int) (_footer.getHeight()-__c.DipToCurrent((int) (8))));
return "";
}
public String _hide() throws Exception{
_pnlholder.RemoveView();
return "";
}
public String _indicatorclicked(int _index) throws Exception{
_pager.GotoPage(_index,__c.True);
return "";
}
/**
 * With _totalpages of 0 the loop limit is -1, so no pages are added. The indicator and _animtype
 * are set only when _showpageindicator is true; otherwise _animtype stays "".
 */
public String _initialize(anywheresoftware.b4a.BA _ba,int _totalpages,boolean _showpageindicator,String _animation) throws Exception{
innerInitialize(_ba);
int _x = 0;
_pnlholder.Initialize(ba,"");
_pnls = new anywheresoftware.b4a.objects.PanelWrapper[_totalpages];
{
int d0 = _pnls.length;
for (int i0 = 0;i0 < d0;i0++) {
_pnls[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_container.Initialize(ba);
{
final int step3 = 1;
// The limit is inclusive, so _x runs from 0 to _totalpages-1. Each panel is tagged with its own
// index.
final int limit3 = (int) (_totalpages-1);
_x = (int) (0) ;
for (;_x <= limit3 ;_x = _x + step3 ) {
_pnls[_x].Initialize(ba,"");
_pnls[_x].setTag((Object)(_x));
_container.AddPage((android.view.View)(_pnls[_x].getObject()),(Object)(""));
 }
};
_pager.Initialize(ba,_container,"pager");
_showpi = _showpageindicator;
if (_showpi==__c.True) { 
_pi._initialize(ba,this,_totalpages);
_pi._setindicatorsize(__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (25)));
_animtype = _animation;
 };
return "";
}
public String _pager_click() throws Exception{
return "";
}
/**
 * Labels are recomputed from the current page, so swiping and Next leave the footer in the same
 * state. The toast appears only on arrival at the last page.
 */
public String _pager_pagechanged(int _position) throws Exception{
if (_pager.getCurrentPage()==_container.getCount()-1) { 
_btnnext.setText((Object)("Start >>"));
_btnskip.setVisible(__c.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click Start to Read",__c.True);
 }else {
_btnnext.setText((Object)("Next"));
_btnskip.setVisible(__c.True);
 };
 // animated focus for "Scale" and "Alpha", plain focus otherwise
if ((_animtype).equals("Scale")) { 
_pi._setfocus2(_position,_animtype);
 }else if((_animtype).equals("Alpha")) { 
_pi._setfocus2(_position,_animtype);
 }else {
_pi._setfocus(_position);
 };
return "";
}
/**
 * A state is added only when its argument is an Integer, so any other value leaves that state out.
 * StateListDrawable uses the first matching state, so the order sets priority: disabled, pressed,
 * focused, then the catch-all normal colour as the fallback.
 */
public String _setcolorlist(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,Object _backgroundnormal,Object _backgroundpressed,Object _backgrounddisabled,Object _backgroundfocused) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
if (_backgrounddisabled instanceof Integer) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (BA.ObjectToNumber(_backgrounddisabled)),(int) (0));
// The negated attribute matches when the view is not enabled.
_sld.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cd.getObject()));
 };
if (_backgroundpressed instanceof Integer) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (BA.ObjectToNumber(_backgroundpressed)),(int) (0));
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd.getObject()));
 };
if (_backgroundfocused instanceof Integer) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (BA.ObjectToNumber(_backgroundfocused)),(int) (0));
_sld.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_cd.getObject()));
 };
if (_backgroundnormal instanceof Integer) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (BA.ObjectToNumber(_backgroundnormal)),(int) (0));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
 };
_v.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
public String _show(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// PerXToCurrent and PerYToCurrent at 100 give the full activity size, so the centring offset in
// _addtoparent is zero when the parent has that size.
_addtoparent(_parent,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "INDICATORCLICKED"))
	return _indicatorclicked(((Number)args[0]).intValue());
return BA.SubDelegator.SubNotFound;
}
}
