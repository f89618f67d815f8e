/*
 * Builds a labelled numeric input row: it inflates item_edtext into this RelativeLayout and fills
 * the title, optional subtitle and hint label. The XML constructor reads these, plus the input
 * type and max length, before init() runs, because init() uses those fields to set up the inner
 * EditText. The title text drives behaviour: setTv_tilte maps certain resource titles to an input
 * type, length limit and hint, and isInputerr checks the trimmed text against a numeric range tied
 * to the same title. The view registers itself as the field's TextWatcher, so the hint label shows
 * only while the field is empty.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.R;

public class InputEdtext extends RelativeLayout implements TextWatcher {
	private TextView tv_tilte, tv_litetilte;
	private EditText ed_number;
	private String tite, hittext, litetite;
	private int type;
	private TextView tv_hitString;
	/**
	 * Cached result of the last isInputerr call; it starts false until a matching title sets it.
	 */
	private boolean	inputerr;
	private int lenght;
	private InputFilter[] filters1;
private View lin_range;
	public InputEdtext(Context context) {
		super(context);
		init();
	}

	public InputEdtext(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attributes must be read before init(), since init() applies tite, litetite, hittext,
		// lenght and type to the child views.
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				R.styleable.InputEdtext);
		tite = typedArray.getString(R.styleable.InputEdtext_tite);
		type = typedArray.getInt(R.styleable.InputEdtext_inputType,
				0);
		hittext = typedArray.getString(R.styleable.InputEdtext_hittext);
		litetite = typedArray.getString(R.styleable.InputEdtext_litetite);
		// A lenght of 0 is the "not set" value, and init() then adds no length filter.
		lenght = typedArray.getInteger(R.styleable.InputEdtext_lenght, 0);
		// The TypedArray has to be recycled after use, so it is released once every value has been
		// copied out.
		typedArray.recycle();
		init();
	}

	public InputEdtext(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		View root = View.inflate(getContext(), R.layout.item_edtext, this);
		tv_tilte = (TextView) root.findViewById(R.id.tv_tilte);
		tv_litetilte = (TextView) root.findViewById(R.id.tv_litetilte);
		tv_hitString = (TextView) root.findViewById(R.id.tv_hitString);
		// The subtitle is shown only when it has text; otherwise it keeps the visibility the
		// layout gives it.
		if (!TextUtils.isEmpty(litetite)) {
			tv_litetilte.setText(litetite);
			tv_litetilte.setVisibility(View.VISIBLE);
		}
		tv_tilte.setText(tite);

		ed_number = (EditText) root.findViewById(R.id.ed_number);
		tv_hitString.setText(hittext);
		if (lenght != 0) {
			filters1 = new InputFilter[] {
					new InputFilter.LengthFilter(lenght) };
			ed_number.setFilters(filters1);
		}

		ed_number.addTextChangedListener(this);
		// Type 1 allows integers and 2 allows decimals; any other value leaves the input type from
		// the layout.
		if (type == 1) {
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else if (type == 2) {
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}

	}

	/**
	 * The title is compared with resource strings, so a match depends on the current locale. Each
	 * matching branch replaces the whole filter array, so it drops any limit set earlier through
	 * lenght. For example, temperature allows 4 characters, which is enough for "37.2".
	 */
	public void setTv_tilte(String tilte) {
		tv_tilte.setText(tilte);
		this.tite = tilte;
		if (tilte.equals(getResources().getString(R.string.temperature))) {
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);

			filters1 = new InputFilter[] { new InputFilter.LengthFilter(4),
					 };
			ed_number.setFilters(filters1);
			ed_number.setHint("36-37.2");
		} else if (tilte.equals(getResources().getString(R.string.bloodox))) {
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER);
			filters1 = new InputFilter[] { new InputFilter.LengthFilter(3)
					 };
			ed_number.setFilters(filters1);
			ed_number.setHint("94-100");
		}

		else if  (tilte.equals(getResources().getString(R.string.weight))) {
		
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
			filters1 = new InputFilter[] { new InputFilter.LengthFilter(
					5)};
			ed_number.setFilters(filters1);

		} else if (tilte.equals(getResources().getString(R.string.PR))) {
			// 60-100
			ed_number.setHint("60-100");
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER);
			filters1 = new InputFilter[] { new InputFilter.LengthFilter(3)
					};
		
			ed_number.setFilters(filters1);
		}
	}

	public void setHittext(String hit) {
		tv_hitString.setText(hit);
	}

	public String getTv_tilte() {
		return tv_tilte.getText().toString();
	}

	public String getEdtext() {
		return ed_number.getText().toString().trim();
	}

	/**
	 * Unlike init(), any value other than 1 selects decimal input here.
	 */
	public void setType(int type) {
		this.type = type;
		if (type == 1) {
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			ed_number.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	/**
	 * Returns true when the field is empty or its value falls outside the range for the current
	 * title. Each title check is a separate if, and only the branch whose title matches assigns
	 * inputerr. For example, diastole "80" lies in 30..150, so the result is false.
	 */
	public boolean isInputerr() {
		if (!TextUtils.isEmpty(tite)) {
			if (tite.equals(getResources().getString(
					R.string.blood_pressure_contract))) {
				if (!TextUtils.isEmpty(getEdtext())) {
					
						// Both ends are inclusive: "60" and "240" pass, and "59" is an error.
						inputerr = (Integer.parseInt(getEdtext()) >= 60 && Integer
								.parseInt(getEdtext()) <= 240) ? false : true;
				}else{
					inputerr=true;
				}

			}
			if (tite.equals(getResources().getString(
					R.string.blood_pressure_diastole))) {
				if (!TextUtils.isEmpty(getEdtext())) {
					inputerr = (Integer.parseInt(getEdtext()) >= 30 && Integer
							.parseInt(getEdtext()) <= 150) ? false : true;
				}else{
					inputerr=true;
				} 

			}
			if (tite.equals(getResources().getString(
					R.string.blood_pressure_hr))) {
				if (!TextUtils.isEmpty(getEdtext())) {
					inputerr = (Integer.parseInt(getEdtext()) >= 20 && Integer
							.parseInt(getEdtext()) <= 200) ? false : true;
				}else{
					inputerr=true;
				} 

			}
			if (tite.equals(getResources().getString(R.string.cholesterol))) {
				if (!TextUtils.isEmpty(getEdtext())
				&&!getEdtext().substring(getEdtext().length()-1).equals(".")) {
					inputerr = (Double.parseDouble(getEdtext())>= 0.1 && Double
							.parseDouble(getEdtext()) <= 10) ? false : true;
				}else{
					inputerr=true;
				} 

			}
			if (tite.equals(getResources().getString(R.string.TRIG))) {
				if (!TextUtils.isEmpty(getEdtext())
				&&!getEdtext().substring(getEdtext().length()-1).equals(".")) {
					inputerr = (Double.parseDouble(getEdtext()) >= 0.1 && Double
							.parseDouble(getEdtext()) <= 10) ? false : true;
				}else{
					inputerr=true;
				} 

			}
			if (tite.equals(getResources().getString(R.string.HDL))) {
				if (!TextUtils.isEmpty(getEdtext())
				&&!getEdtext().substring(getEdtext().length()-1).equals(".")) {
					// HDL accepts 0.1..5, so "5.1" is an error and "0.1" passes.
					inputerr = (Double.parseDouble(getEdtext()) >= 0.1 && Double
							.parseDouble(getEdtext()) <= 5) ? false : true;
				}else{
					inputerr=true;
				} 

			}
			if (tite.equals(getResources().getString(R.string.LDL))) {
				if (!TextUtils.isEmpty(getEdtext())
				&&!getEdtext().substring(getEdtext().length()-1).equals(".")) {
					inputerr = (Double.parseDouble(getEdtext()) >= 1 && Double
							.parseDouble(getEdtext()) <= 5) ? false : true;
				}else{
					inputerr=true;
				} 

			}
			if (tite.equals(getResources().getString(R.string.bloodsugar))) {
				if (!TextUtils.isEmpty(getEdtext())
				&&!getEdtext().substring(getEdtext().length()-1).equals(".")) {
					inputerr = (Double.parseDouble(getEdtext())>= 1 && Double
							.parseDouble(getEdtext()) <= 20) ? false : true;
				}else{
					inputerr=true;
				} 

			}if (tite.equals(getResources().getString(R.string.weight))) {
				// Weight has no trailing-dot check; Double.parseDouble reads "70." as 70.0, which
				// lies inside 10..200.
				if (!TextUtils.isEmpty(getEdtext())
				) {
					inputerr = (Double.parseDouble(getEdtext())>= 10 && Double
							.parseDouble(getEdtext()) <= 200) ? false : true;
				}else{
					inputerr=true;
				} 

			}if (tite.equals(getResources().getString(R.string.bloodox))) {
				if (!TextUtils.isEmpty(getEdtext())
				) {
					// This accepts 60..100, which is a wider range than the 94-100 hint that
					// setTv_tilte shows.
					inputerr = (Integer.parseInt(getEdtext()) >= 60 && Integer
							.parseInt(getEdtext()) <= 100) ? false : true;
				}else{
					inputerr=true;
				} 

			}if (tite.equals(getResources().getString(R.string.temperature))) {
				if (!TextUtils.isEmpty(getEdtext())
				&&!getEdtext().substring(getEdtext().length()-1).equals(".")	) {
					inputerr = (Double.parseDouble(getEdtext()) >= 30 && Double
							.parseDouble(getEdtext()) <= 45) ? false : true;
				}else{
					inputerr=true;
				}   

			}
		}
		// An unmatched or empty title keeps the previous result
		return inputerr;

	}

	public boolean isEmty() {

		// The text is not trimmed here, so "  " counts as non-empty even though getEdtext() would
		// return "".
		return TextUtils.isEmpty(ed_number.getText().toString());

	}

	/**
	 * Unlike init(), this does not skip 0 and passes the value to the filter as given.
	 */
	public void setLenght(int lenght) {
		this.lenght = lenght;
		filters1 = new InputFilter[] {
				new InputFilter.LengthFilter(lenght) };
		ed_number.setFilters(filters1);
	}

	public void calen() {
		// Clearing the text fires onTextChanged, which shows the hint label again.
		ed_number.setText("");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {// 文本变化之前

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {// 文本变化之中

		// The hint label is visible only while the field has no text.
		if (TextUtils.isEmpty(s)) {
			tv_hitString.setVisibility(View.VISIBLE);

		} else {

			tv_hitString.setVisibility(View.GONE);
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
