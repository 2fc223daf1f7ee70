/*
 * Sizes a set of candidate screw products against a duty cycle and lists the ones that pass every
 * check. onCreateView reads a channel and a first-character filter from the fragment arguments,
 * loads matching products through DatabaseHelper, and hands them to Calculate with the same
 * arguments. Calculate fills one 40-column result row per product and sets failure flags in
 * columns 30 to 38. For at most 11 passing products it adds a display string to the returned list
 * and a SendDataModel to modelList, in the same order. The list feeds the adapter, or an alert
 * shows when it is empty, and a click forwards the modelList entry at the clicked position to
 * SelectProductDetails.
 */
package com.telrito.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telrito.adapters.ListArrayAdapter;
import com.telrito.database.DatabaseHelper;
import com.telrito.model.BasicData;
import com.telrito.model.SendDataModel;

import java.util.ArrayList;

/**
 * List screen whose row positions and modelList indexes must stay aligned, since a click looks up
 * its details by position alone.
 */
public class ListOfProducts extends ListFragment
{
	/**
	 * Candidates returned by the database for the chosen channel and first characters; Calculate
	 * reads every field it sizes from these.
	 */
	ArrayList<BasicData> basicDataList;
	/**
	 * Same Bundle object as getArguments(), so the leadprec rewrite inside Calculate is stored
	 * back into the fragment arguments.
	 */
	private Bundle extras;
	/**
	 * Filled by Calculate in display order, one entry per list row, and read by onListItemClick.
	 */
	ArrayList<SendDataModel> modelList = new ArrayList<SendDataModel>();

	View rootView;
	
	
	/**
	 * Builds the view, runs the whole calculation synchronously on this call, and chooses between
	 * the result list and a "No results" dialog.
	 */
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
    { 
        rootView = inflater.inflate(R.layout.list_of_products, container, false);
        // The arguments must be set and carry every key Calculate parses; a missing numeric string
        // makes Double.parseDouble throw.
        extras = getArguments();
        
        String s_channel = extras.getString("s_channel");
        String []t_firstchar = extras.getStringArray("t_firstchar");
        
        basicDataList = DatabaseHelper.getInstance(getActivity()).GetBasicData(getActivity(),s_channel,t_firstchar);
        
        // Besides returning the row texts, this call fills modelList, which onListItemClick
        // depends on.
        ArrayList<String> list = Calculate(basicDataList,extras);
        if(list.size()>0)
        {
        	ListArrayAdapter adapter = new ListArrayAdapter(getActivity(), R.layout.list_row, list);
        	setListAdapter(adapter);
        
        }
        else
        {
        	new AlertDialog.Builder(getActivity())
            .setTitle("No results")
            .setMessage("No available products")
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {

				// The handler does nothing; the dialog closes on the button press and the fragment
				// stays on an empty list.
				public void onClick(DialogInterface dialog, int whichButton) {
					  
				}
            }).show();
        	
        	
        	
        	
        }
        
        
        
        
        return rootView;
    }
	
	 /**
	  * Opens the detail screen for the clicked row by passing its SendDataModel as the parcelable
	  * "data" argument.
	  */
	 @Override
	 public void onListItemClick(ListView l, View v, int position, long id) 
	 {
		super.onListItemClick(l, v, position, id);	
		
		Bundle bundle = new Bundle();
		
		 // Valid only because list and modelList were appended together, so row position i matches
		 // modelList index i.
		 bundle.putParcelable("data", modelList.get(position));
		 SelectProductDetails productDetails = new SelectProductDetails();
		 productDetails.setArguments(bundle);
		 ((Main) getActivity()).showFragment(2, productDetails);
	 }
	 

	 
	 
	 /**
	  * Runs the sizing checks for each product in order: acceleration, lengths, loads and life,
	  * speed, critical speed, buckling, efficiency, torque, power, rolled length and capacity.
	  * Each step reads columns that earlier steps wrote, so the order of the loops matters. The
	  * eight-step "load", "move" and "speed" lists must each hold at least eight numeric strings.
	  */
	 public ArrayList<String> Calculate(ArrayList<BasicData> i_select,Bundle extras) 
	 {
		 double d_speedfact = 0;
		 double d_bucklingfact = 0;
		 double d_temp1=0,d_temp2=0;
		 String s_endstypeaff;
		 String s_endstype="";
			// One row per product. Columns 0–26 hold computed values and columns 30–38 are failure
			// flags set to 1.0; a product passes only when all nine flags stay below 1.
			double[][] t_result = new double[i_select.size()][40];
			
			for(int i=0;i<i_select.size();i++)
		 	{
			 	for(int j=0;j<40;j++)
			 	{
			 		t_result[i][j]=0;
			 	}
		 	}
			
			// Check the type of support
			// ------------------------

			// Fixed-supported
		 	if (extras.getInt("supportType")==0) 
		 	{
		 		// supportType 0 to 3 selects the critical-speed factor, the buckling factor and
		 		// the end-type letter. Any other value leaves both factors at 0 and s_endstype
		 		// empty, so none of the letter-based branches below match.
		 		d_speedfact = 3.8 ;        
		 		d_bucklingfact = 2;
		 		s_endstype = "H";
		 	}

		 	// Supported-supported
		 	else if(extras.getInt("supportType")==1) 
		 	{
		 		d_speedfact = 0.9;        
		 		d_bucklingfact = 1.0/4.0;
		 		s_endstype = "B" ;
		 	}

		 	// Supported-fixed
		 	else if (extras.getInt("supportType")==2) 
		 	{
		 		d_speedfact = 5.6;        
		 		d_bucklingfact = 4.0;
		 		s_endstype = "G";
		 	}

		 	// Free-supported
		 	else if (extras.getInt("supportType")==3) 
		 	{
		 		d_speedfact = 1.0;        
		 		d_bucklingfact = 1;
		 		s_endstype = "P";
		 	}
			
			
		 	// Check if the undercut acceleration of the driving nut (if it is a
		 	// rolled BSS or GBS) is not too high
		 	for(int i=0;i<i_select.size();i++) 
		 	{
		 		// The acceleration limit is k·lead/(2π), with k = 4000 for RBS and GBS and 12000
		 		// for GRS. For lead 5, RBS allows about 3183 and GRS about 9549; a higher
		 		// requested acceleration sets flag 38.
		 		if(i_select.get(i).getChannel().equals("RBS") || i_select.get(i).getChannel().equals("GBS")) 
		 		{     // Calculate acceleration (deceleration)
		 			double d_prodacc = (4000)*i_select.get(i).getLead()/(2.0*Math.PI);
		 			if(Double.parseDouble(extras.getString("acceleration")) > d_prodacc)
		 				t_result[i][38] = 1.0;
		 		}

		 		if(i_select.get(i).getChannel().equals("GRS")) 
		 		{     // Calculate acceleration (deceleration)
		 			double d_prodacc = (12000)*i_select.get(i).getLead()/(2.0*Math.PI);
		 			if(Double.parseDouble(extras.getString("acceleration")) > d_prodacc)
		 				t_result[i][38] = 1.0;
		 		}
		 	}
			
		 	// Calculate linear stroke sum [mm]
		 	// -------------------------------

		 	double d_overstroke = 40.0;
		 	
		 	// d_temp1 is reused here as the sum of the eight move distances.
		 	d_temp1 =0;
		 	s_endstypeaff=" ";

		 	for(int u=0;u<8;u++)
		 	{
		 		d_temp1 += Double.parseDouble(extras.getStringArrayList("move").get(u));
		 		
		 	}
		 	
		 	
		 	// Stroke is half the summed moves; moves totalling 900 give a stroke of 450.
		 	double d_stroke = ((float) d_temp1/2.0f);
		 	// The end type suffix of each product, as its designation shows it.
		 	String[] t_endstypeaff = new String[i_select.size()];
		 			

		 	// Calculate important parameters using geometrical information
		 	// ------------------------------------------------------------
		 	
		 	
		 	for(int i=0;i<i_select.size();i++) 
		 	{
		 		// Total nominal screw length (= stroke + nut + overstroke)
		 		t_result[i][0] = d_stroke + i_select.get(i).getNutLength() + d_overstroke;
		 		
				// d_temp1 now becomes the end-machining length for the support type, such as
				// end2+end4 for "H". For example, nominal 600 with end2 30 and end4 20 gives a
				// footprint of 650.
				if ((s_endstype.equals("H")))
					d_temp1 = i_select.get(i).getEnd2()+i_select.get(i).getEnd4();
		 		
						
				if ((s_endstype.equals("B")))
					d_temp1 = i_select.get(i).getEnd2();

				if ((s_endstype.equals("G")))
					d_temp1 = i_select.get(i).getEnd2()+i_select.get(i).getEnd3();
		 			
						
				if (s_endstype.equals("P"))
					d_temp1 = i_select.get(i).getEnd4()+i_select.get(i).getEnd5();
				


		 		// Footprint length
		 		t_result[i][1] = t_result[i][0] + d_temp1;
		 		
		 		// Flag 30 is raised when the nominal length exceeds the bar stock, and flag 31
		 		// when the footprint does.
		 		if(t_result[i][0] > i_select.get(i).getBarlength())
		 			t_result[i][30] = 1.0;

		 		if(t_result[i][1] > i_select.get(i).getBarlength())
		 			t_result[i][31] = 1.0;

		 		// The second character of getType() drives the suffix, so every type string needs
		 		// at least two characters. A type "BH" at 12 mm under support 0 gives "H"; at 20
		 		// mm it gives "HA".
		 		if((i_select.get(i).getType().substring(1,2).equals("H") || i_select.get(i).getType().substring(1,2).equals("D"))&& i_select.get(i).getDiameter() < 16.0)
		 		{
		 			s_endstypeaff = s_endstype;
				}
		 		else
		 			s_endstypeaff = s_endstype+ "A";
		 		 		
							
		 		// Types R and V, or G and K above 60 mm, override the suffix to "Z" whatever the
		 		// support type.
		 		if(i_select.get(i).getType().substring(1,2).equals("R") || i_select.get(i).getType().substring(1,2).equals("V") || ((i_select.get(i).getType().substring(1,2).equals("G") || i_select.get(i).getType().substring(1,2).equals("K")) && i_select.get(i).getDiameter() > 60.0))
		 			s_endstypeaff = "Z" ;
		 		t_endstypeaff[i] = s_endstypeaff;
		 		
		 		
		 	}    

		 	// Maximum positive load
		 	double d_maxloadsteps = 0.0 ;
		 	
		 	// Starts from 0, so the result is never negative and negative step loads are ignored.
		 	for(int u=0;u<8;u++)
		 	{
		 		if(Double.parseDouble(extras.getStringArrayList("load").get(u))>d_maxloadsteps)
		 			d_maxloadsteps=Double.parseDouble(extras.getStringArrayList("load").get(u));
		 	
		 	}
		 	
		 	// d_maxdynload is the larger of the step peak and the stated dynamic peak load.
		 	double d_maxdynload;
		 	if(d_maxloadsteps>Double.parseDouble(extras.getString("dynamicPeakLoad"))){
		 		d_maxdynload = d_maxloadsteps;}
		 	else {d_maxdynload = Double.parseDouble(extras.getString("dynamicPeakLoad"));}
		 	
		 	// d_higherload also takes the static peak into account; the buckling and restraining
		 	// torque checks use it.
		 	double d_higherload;
		 	if(d_maxdynload < Double.parseDouble(extras.getString("staticPeakLoad"))) {
		 	     d_higherload = Double.parseDouble(extras.getString("staticPeakLoad"));
		 	}
		 	else
		 	{
		 	     d_higherload = d_maxdynload;
		 	}
		 	
		 	// Cubic root mean dynamic load

		 	d_temp1=0;d_temp2=0;
		 	
		 	// Builds a move-weighted cubic mean of the loads. Loads 1000 and 2000 over moves of
		 	// 100 each give a sum of 9e11 over 200, whose cube root is about 1651. If every move
		 	// is 0, the result is 0/0, which is NaN.
		 	for(int u=0;u<8;u++)
		 	{
		 		d_temp1 += (Math.pow(Double.parseDouble(extras.getStringArrayList("load").get(u)),3)*(Double.parseDouble(extras.getStringArrayList("move").get(u))));
		 		d_temp2 += (Double.parseDouble(extras.getStringArrayList("move").get(u)));
		 	}
		 	
		 	double d_meanload = Math.pow(d_temp1, 1f/3f)/Math.pow(d_temp2, 1f/3f);
		 	

		 	// Total travel (mm)
		 	double d_lifetime = ((2.0*d_stroke)*(Double.parseDouble(extras.getString("cyclesperhour")))*(Double.parseDouble(extras.getString("hoursperday")))*(Double.parseDouble(extras.getString("daysperyear")))*(Double.parseDouble(extras.getString("reqyears"))));
		 	

		 	// Calculate life and dynamic load capacities
		 	for(int i=0;i<i_select.size();i++) 
		 	{
		 		//Calculate screw number of turns required 
		 		t_result[i][5]= (d_lifetime/i_select.get(i).getLead())/(Math.pow(10,6));

		 		//Life factor (Ca / mean load)^3 
		 		t_result[i][25]= Math.pow((i_select.get(i).getCa()/d_meanload),3);

		 		//Calculate life according to SKF criteria 
		 		double d_life= (t_result[i][25])*i_select.get(i).getLead()*(Math.pow(10,6))/(2.0*d_stroke*(Double.parseDouble(extras.getString("cyclesperhour")))*(Double.parseDouble(extras.getString("hoursperday")))*(Double.parseDouble(extras.getString("daysperyear"))));

		 		// Life equals (C/Fm)³·lead·10⁶ over the yearly travel. For C 10000, Fm 2000, lead
		 		// 5, stroke 100, 10 cycles per hour, 8 hours and 250 days, this is 6.25e8 / 4e6 ≈
		 		// 156.
		 		t_result[i][6]= d_life;

		 		// Check if life is lower than requested 
		 		if(d_life < Double.parseDouble(extras.getString("reqyears")))
		 			t_result[i][37] = 1.0;

		 		// If life criterion is not fulfilled change C with Cmax 
		 		if(t_result[i][37] == 1.0)
		 			t_result[i][25]= Math.pow((i_select.get(i).getCaMax()/d_meanload),3);


		 		// Final life calculation 
		 		d_life= (t_result[i][25])*i_select.get(i).getLead()*(Math.pow(10,6))/(2.0*d_stroke*(Double.parseDouble(extras.getString("cyclesperhour")))*(Double.parseDouble(extras.getString("hoursperday")))*(Double.parseDouble(extras.getString("daysperyear"))));

		 		// Overwrites the first life value, which may have been computed with CaMax if flag
		 		// 37 was raised.
		 		t_result[i][6]= d_life;

		 		// Flag 37 is reset here, so it reflects only the final life value.
		 		if(d_life < Double.parseDouble(extras.getString("reqyears")))
		 			t_result[i][37] = 1.0;
		 		else
		 			t_result[i][37]=0.0;

		 		// Equivalent (ISO) dynamic load [N] - based on required lifetime value 
		 		t_result[i][3]=(Math.pow((t_result[i][5]),1f/3f))*(d_meanload);

		 	}
		 	
		 	// Speed unit factor
		 	int i_fact;
		 	// "speedunit" must be present, or equals is called on null.
		 	if(extras.getString("speedunit").equals("m/s")) 
		 		i_fact=60;
		 	else
		 		i_fact=1;
		 	
		 	
		 	// Speed - rpm 
			// (needed for critical speed calculation and power calculation) 
		 	
		 	double d_speedcycle=0;
		 	
		 	d_temp1=0;
		 	
		 	// temp_speed keeps the scaled speed of each step, and the power loop further down
		 	// reuses it.
		 	ArrayList<Double> temp_speed = new ArrayList<Double>();
		 	
		 	for(int u=0;u<8;u++)
		 	{
		 		// Speeds given in m/s are scaled by 60 so every unit choice gives per-minute
		 		// values. The peak speed and the power below use these scaled values.
		 		temp_speed.add((Double.parseDouble(extras.getStringArrayList("speed").get(u)))*1000*i_fact);
		 		if(temp_speed.get(u) > d_temp1)
		 		{
		 			d_temp1 = temp_speed.get(u);
		 		}
		 		// Tracks the running maximum from 0, so d_speedcycle ends as the peak scaled
		 		// speed; 0.5 m/s gives 0.5·1000·60 = 30000.
		 		d_speedcycle = d_temp1;
		 	}
		 	
		 	for(int i=0; i< i_select.size();i++)
		 	{

		 		// d_temp2 is the bearing width: FLRBU for GBS, PLBU otherwise.
		 		if(i_select.get(i).getChannel().equals("GBS"))
		 		{     
		 			d_temp2=i_select.get(i).getFLRBU();
		 		}
		 		else
		 		{
		 			d_temp2=i_select.get(i).getPLBU();
		 		}

		 		// Column 2 is the length fed to the critical-speed and buckling formulas: nominal
		 		// length plus bearing allowances that depend on the end type. With an empty
		 		// s_endstype it stays 0.
		 		if ((s_endstype.equals("H"))) 
		 			t_result[i][2]=t_result[i][0]+d_temp2/2.0+i_select.get(i).getBUF()/2.0;

		 		if ((s_endstype.equals("B"))) 
		 			t_result[i][2]=t_result[i][0]+d_temp2/2.0;

		 		if ((s_endstype.equals("G"))) 
		 			t_result[i][2]=t_result[i][0]+d_temp2;

		 		if (s_endstype.equals("P"))
		 			t_result[i][2]=t_result[i][0]+i_select.get(i).getBUF();

		 	}

		 	

		 	for(int i=0; i< i_select.size();i++)
		 	{
		 		
		 		// Column 8 is rpm × diameter: 30000 / lead 5 = 6000 rpm, times diameter 20, gives
		 		// 120000.
		 		t_result[i][8] = d_speedcycle  / i_select.get(i).getLead() * i_select.get(i).getDiameter();

		 		// Each type letter sets its own limit in column 22 and flags 33 when exceeded.
		 		// Letters matching no branch leave both the limit and the flag at 0.
		 		if(i_select.get(i).getType().substring(1,2).equals("V"))
		 		{
		 			if(i_select.get(i).getDiameter() <= 25.0)
		 			{
		 				if(t_result[i][8] > 30000.0)
		 					t_result[i][33] = 1.0;
		 				
		 				t_result[i][22] =30000;
		 			}
		 			
		 			if(i_select.get(i).getDiameter() > 25.0) 
		 			{ 
		 				if(t_result[i][8] > 20000.0)
		 					t_result[i][33] = 1.0;
		 			
		 				t_result[i][22] =20000;
		 			}
		 		}
	 		
		 		if(i_select.get(i).getType().substring(1,2).equals("R"))
		 		{
		 			if(t_result[i][8] > 160000.0)
		 				t_result[i][33] = 1.0 ;
		 			
		 			t_result[i][22] =160000;
		 			
		 		}
		 	      
		 		if(i_select.get(i).getType().substring(1,2).equals("H") || i_select.get(i).getType().substring(1,2).equals("D") || i_select.get(i).getType().substring(1,2).equals("X") || i_select.get(i).getType().substring(1,2).equals("N") || i_select.get(i).getType().substring(1,2).equals("K"))
		 		{
		 			if(t_result[i][8] > 50000.0)
		 				t_result[i][33] = 1.0 ;
		 			
		 			t_result[i][22] =50000;
		 			
		 		}
		 		
		 	
		 		if(i_select.get(i).getType().substring(1,2).equals("L"))
		 		{
		 			if(t_result[i][8] > 90000.0)
		 				t_result[i][33] = 1.0 ;
		 			
		 			t_result[i][22] =90000;
		 			
		 		}
		 	} 
		 	
		 	// Critical speed limit (rpm) 
		 	// ---------------------------------------------------------
		 	
		 	for(int i=0; i< i_select.size();i++)
		 	{

		 		// d_temp1 becomes the peak rpm needed, compared below with the critical speed.
		 		d_temp1 = d_speedcycle/i_select.get(i).getLead();

		 		// Factor 3.8, root diameter 17 and length 800 give 49e6·3.8·17/640000·0.8 ≈ 3957
		 		// rpm; a lower value than the needed rpm sets flag 32.
		 		t_result[i][7] = 49.0*(Math.pow(10,6)) * d_speedfact * i_select.get(i).getRoot_dia()/(Math.pow(t_result[i][2],2))*0.8;


		 		// Check whether speed meets criteria 
					if (t_result[i][7] < d_temp1) 
						t_result[i][32] = 1.0;
		 	}

		 	
		 	// Column buckling load limit (N) 

		 	for(int i=0;i<i_select.size();i++) 
		 	{
		 		// Factor 2, root 17 and length 800 give 68000·83521/640000 ≈ 8874.
		 		t_result[i][9] = 34000.0*d_bucklingfact * Math.pow(i_select.get(i).getRoot_dia(),4) / Math.pow(t_result[i][2],2);

		 		// Only compressive-type directions "C" and "B" can fail on buckling; other
		 		// directions still store column 9.
		 		if(extras.getString("loadDirection").equals("C") || extras.getString("loadDirection").equals("B"))
		 			if(t_result[i][9] < d_higherload)
		 				t_result[i][34] = 1.0 ;
		 	}
		 	
		 	
		 	// Mechanical efficiency 

		 	double d_effcoef=0;

		 	// d_effcoef is declared outside the loop, so a type letter matching no branch keeps
		 	// the previous product's coefficient, or 0 for the first product.
		 	for(int i=0; i< i_select.size();i++)
		 	{
		 		if (i_select.get(i).getType().substring(1,2).equals("H"))
		 			
					d_effcoef = 0.0065;

		 		if (i_select.get(i).getType().substring(1,2).equals("D") || i_select.get(i).getType().substring(1,2).equals("X") || i_select.get(i).getType().substring(1,2).equals("N") || i_select.get(i).getType().substring(1,2).equals("L"))
					d_effcoef = 0.006;

		 		if((i_select.get(i).getType().substring(1,2).equals("V")) || (i_select.get(i).getType().substring(1,2).equals("R"))) 
		 			d_effcoef = 0.007 * Math.exp(0.05 * Math.pow(i_select.get(i).getAlpha(),1.4));
		 		
		 		
		 		if (i_select.get(i).getType().substring(1,2).equals("K")) 
		 			d_effcoef = 0.00974;

		 		// Diameter 20, lead 5 and coefficient 0.006 give 1/(1+π·4·0.006) ≈ 0.930, so
		 		// column 10 becomes 0.9·0.930 ≈ 0.837 for non-V/R types.
		 		d_temp1 = 1.0 / ( 1.0 + ( Math.PI * i_select.get(i).getDiameter() / i_select.get(i).getLead() * d_effcoef));

		 		if ((i_select.get(i).getType().substring(1,2).equals("V")) || (i_select.get(i).getType().substring(1,2).equals("R")))
		 			t_result[i][10] = 1.0 / ( 1.0 + ( Math.PI * i_select.get(i).getDiameter() / i_select.get(i).getLead() * (1.3*d_effcoef)));
		 		else
		 			t_result[i][10] = 0.9*d_temp1;

		 		// Columns 11 and 12 apply 2 − 1/η to the raw and the direct efficiency; 0.930
		 		// gives about 0.925.
		 		t_result[i][11] = 2.0-1.0/d_temp1;
		 		t_result[i][12] = 2.0-1.0/t_result[i][10];

		 	}
		 	

		 	// Screw input torque (N.m) 
		 	for(int i=0; i< i_select.size();i++)
		 	{
		 		// The 2000π divisor converts lead in mm to N·m; lead 5, load 2000 and η 0.837 give
		 		// about 1.90.
		 		t_result[i][13]=i_select.get(i).getLead()*d_maxdynload/(2000.0*Math.PI*t_result[i][10]);
		 	}
		 	
		 	// Restraining torque (N.m)

		 	for(int i=0; i< i_select.size();i++)
		 	{
		 		// The restraining torque uses the higher of the dynamic and static peaks and the
		 		// column-11 factor instead of dividing by η.
		 		t_result[i][15]=i_select.get(i).getLead()*d_higherload*t_result[i][11]/(2000.0*Math.PI);
		 	}
		 	
		 	// Get required power per product (kW)
		 	Double d_powerreq = 0.0;
		 	
		 	for(int i=0; i< i_select.size();i++)
		 	{
		 		for(int u=0;u<8;u++)
		 	{
		 		// Column 14 keeps the largest step power, starting from 0, so negative products of
		 		// load and speed never replace it.
		 		d_powerreq = ((Double.parseDouble(extras.getStringArrayList("load").get(u))*temp_speed.get(u))/(60000*t_result[i][10]));
		 		if(d_powerreq > t_result[i][14])
		 			t_result[i][14] = d_powerreq;
		 	}
		 	}

		 	// Maximum screw length for rolled products

		 		for(int i=0; i< i_select.size();i++)
			 	{

			 		// Only first-letter-B RBS products get extra length caps: 1000 below 16 mm,
			 		// 2000 from 16 to under 32, and 3000 from 32 up.
			 		if(i_select.get(i).getType().substring(0,1).equals("B") && i_select.get(i).getChannel().equals("RBS"))
						{     
							if(i_select.get(i).getDiameter() < 16.0) 
							{
								// Maximum value in mm 
								if(t_result[i][0] > 1000.0)
									t_result[i][30] = 1.0;
							}
							
							if(i_select.get(i).getDiameter() >=16.0 && i_select.get(i).getDiameter() <32.0)
							{
								// Maximum value in mm 
								if(t_result[i][0] > 2000.0) 
									t_result[i][30] = 1.0; 
							}
							
							if(i_select.get(i).getDiameter() >=32.0) 
							{
								// Maximum value in mm 
								if(t_result[i][0] > 3000.0) 
									t_result[i][30] = 1.0; 
							}
							
						
					
			 		}
			 	}

			 	// Volume of steel nut
			 	

			 	for(int i=0; i< i_select.size();i++)
			 	{
			 		t_result[i][23]=i_select.get(i).getVolNut();
			 		// Scales the nut volume by the nominal length in metres; 612 with volume 50
			 		// gives 30.6.
			 		t_result[i][24] = (t_result[i][0]/1000f)* i_select.get(i).getVolNut() ;
			 	}
			 	
			 	
			 	for(int i=0; i< i_select.size();i++)
			 	{
			 		// Determine and check capacities


			 		// Capacity interrupt flag 
			 		boolean CapaStd=true;
			 		// CapaStd and CapaMax start true for each product and drop to false when a
			 		// capacity check fails.
			 		boolean CapaMax=true;

			 		// Column 20 is a channel factor on dynamic capacity. Channels other than RBS,
			 		// GBS and GRS leave it 0, so the peak-load comparison against Ca·0 succeeds
			 		// for any non-negative load.
			 		if(i_select.get(i).getChannel().equals("RBS"))
			 		{
			 			if(i_select.get(i).getType().substring(1,2).equals("L"))
			 			{
			 				if(i_select.get(i).getDiameter() ==50.0)
			 					t_result[i][20] = 0.422;
			 				else
			 					t_result[i][20] = 0.75;
			 			}
			 			else
			 				t_result[i][20] = 0.6;

			 		}
			 		if(i_select.get(i).getChannel().equals("GBS"))
			 		{
			 			if(i_select.get(i).getType().substring(0,1).equals("H"))
			 			{
			 				t_result[i][20] = 0.3;
			 			}
			 			else
			 			{					   
			 				t_result[i][20] = 0.6;
			 			}
			 		}
			 			if(i_select.get(i).getChannel().equals("GRS"))
			 			{
			 				t_result[i][20] = 0.8;
			 			}

			 		// Dynamic load capa. & life  

			 			// Select standard capacity (with life criterion) 

			 			if(t_result[i][3] >= i_select.get(i).getCa() || d_maxdynload >= (i_select.get(i).getCa() * t_result[i][20])|| Double.parseDouble(extras.getString("staticPeakLoad"))>=i_select.get(i).getC0a()) 
			 			{
			 				if(t_result[i][3] >= i_select.get(i).getCa() || d_maxdynload >= (i_select.get(i).getCa()*t_result[i][20]))
			 					t_result[i][35] = 1.0;

			 				if(Double.parseDouble(extras.getString("staticPeakLoad"))>=i_select.get(i).getC0a())
			 					t_result[i][36] = 1.0;

			 				// Standard capacity fails when the equivalent load reaches Ca, the
			 				// peak reaches Ca·factor, or the static peak reaches C0a. For Ca 10000
			 				// and factor 0.6, a 7000 peak fails it.
			 				CapaStd=false;
			 			}

			 			// A second test against the maximum capacities runs only after the
			 			// standard one failed. With CaMax 13000, the 7000 peak is below 7800, so
			 			// flags 35 and 36 are cleared and the product can still pass.
			 			if(!CapaStd)
			 			{ 
			 			// Select maximum capacity (with life criterion) 

			 			if(t_result[i][3] >= i_select.get(i).getCaMax() || d_maxdynload >= (i_select.get(i).getCaMax()*t_result[i][20]) || Double.parseDouble(extras.getString("staticPeakLoad")) >= i_select.get(i).getC0aMax())
			 			{
			 				if(t_result[i][3] >= (i_select.get(i).getCaMax())|| (d_maxdynload >= (i_select.get(i).getCaMax()*t_result[i][20])))
			 					t_result[i][35] = 1.0;

			 				if(Double.parseDouble(extras.getString("staticPeakLoad")) >= (i_select.get(i).getC0aMax()))
			 					t_result[i][36] = 1.0;

			 				CapaMax=false;
			 			} 
			 			else
			 			{
			 				t_result[i][35] = 0.0;
			 				t_result[i][36] = 0.0;
			 			}
			 			}

			 			// Column 26 records which level passed (1 standard, 2 maximum); if both
			 			// fail, columns 21 and 4 stay 0 and the flags keep the row out.
			 			if(CapaStd)
			 			{// Standard capacity OK 
			 				t_result[i][26] = 1.0 ;
			 				t_result[i][21] = i_select.get(i).getCa(); 
			 				t_result[i][4]  =i_select.get(i).getC0a();
			 			}
			 			else if(CapaMax)
			 			{  // Maximum capacity OK 
			 				t_result[i][26] = 2.0 ;
			 				t_result[i][21] = i_select.get(i).getCaMax();
			 				t_result[i][4]  = i_select.get(i).getC0aMax();
			 			}

			 	}
			 		
			 	// Count the products that pass all checks
			 	
			 	int k=0;
			 	
			 	
			 	// k counts the rows whose nine flags are all below 1, which is the same test the
			 	// display loop repeats.
			 	for(int i=0; i< i_select.size();i++)
			 	{

			 		if((t_result[i][30] >= 1.0) || (t_result[i][31] >= 1.0) || (t_result[i][32] >= 1.0) || (t_result[i][33] >= 1.0) || (t_result[i][34] >= 1.0) || (t_result[i][35] >= 1.0) || (t_result[i][36] >= 1.0) || (t_result[i][37] >= 1.0) || (t_result[i][38] >= 1.0))
					{
					}
					else 
						k=k+1;
			 	}
			 	
			 	int i_nblinesfinal=k;
			 	//---------------------------------------------
			 	// Display results
			 	//---------------------------------------------
			 	if(((extras.getString("s_channel").equals("GBS")) || (extras.getString("s_channel").equals("GRS"))) && (((extras.getString("leadprec").equals("G7")) || (extras.getString("leadprec").equals("G9")))))
			 	{
			 		// GBS and GRS requests at G7 or G9 are shown as G5; the write goes into the
			 		// arguments Bundle.
			 		extras.putString("leadprec", "G5");
			 	}

			 	ArrayList<String> list = new ArrayList<String>(); 
			 	
			 	// NbRlx lives outside the loop, so a non-GRS row carries whatever label an earlier
			 	// GRS row set, or "".
			 	String SD,SL,SLF,SLT,s_ref,NbRlx="";
			 	String s_deb,s_fin;
			 	int j=0;

			 	// Rows are added whenever at least one product passes.
			 	if(i_nblinesfinal > 0) 
			 	{
			 		for(int i=0 ; i< i_select.size() ; i++)
			 		{


			 			// j counts rows already added, so the list stops at 11 entries even when
			 			// more products pass.
			 			if (((j < i_nblinesfinal) && (j<11))
			 					&& ((t_result[i][30] < 1.0) && (t_result[i][31] < 1.0) && (t_result[i][32] < 1.0) && (t_result[i][33] < 1.0) && (t_result[i][34] < 1.0) && (t_result[i][35] < 1.0) && (t_result[i][36] < 1.0) && (t_result[i][37] < 1.0) && (t_result[i][38] < 1.0))) 
			 			{

			 				// Double.toString gives a dotted form. A zero fraction is dropped, and
			 				// a kept fraction uses a comma as the separator. For example, 12.7
			 				// becomes "12,7" and 20.0 becomes "20". Fractions longer than three
			 				// digits are cut to their first two.
			 				SD = Double.toString(i_select.get(i).getDiameter());
			 				s_deb = SD.substring(0, SD.indexOf("."));
			 				s_fin = SD.substring(SD.indexOf(".")+1);


			 				// The fraction digits parse as an integer, so only "0" is below 1;
			 				// 12.05 gives "05", kept as "12,05".
			 				if(Double.parseDouble(s_fin) < 1)
			 				{
			 					SD = s_deb;
			 				}
			 				else
			 				{
			 					if(s_fin.length()>3)
			 					{
			 						SD = s_deb+","+s_fin.substring(0,2);
			 					}
			 					else
			 					{
			 						SD = s_deb+","+s_fin;
			 					}
			 				}

			 				// The lead follows the same rule, so 5.0 becomes "5" and 2.54 becomes
			 				// "2,54".
			 				SL = Double.toString(i_select.get(i).getLead());

			 				s_deb = SL.substring(0, SL.indexOf("."));
			 				s_fin = SL.substring(SL.indexOf(".")+1);


			 				if(Double.parseDouble(s_fin) < 1)
			 				{
			 					SL = s_deb;
			 				}

			 				else
			 				{     
			 					if(s_fin.length()>3)
			 					{
			 						SL = s_deb+","+s_fin.substring(0,2);
			 					}
			 					else
			 					{
			 						SL = s_deb+","+s_fin;
			 					}    
			 				}

			 				// The nominal and footprint lengths are formatted the same way, for
			 				// example 612.5 to "612,5".
			 				SLF = Double.toString(t_result[i][0]) ;
			 				s_deb = SLF.substring(0, SLF.indexOf("."));
			 				s_fin = SLF.substring(SLF.indexOf(".")+1);



			 				if(Double.parseDouble(s_fin) < 1)
			 				{
			 					SLF = s_deb;
			 				}
			 				else
			 				{
			 					if(s_fin.length()>3)
			 					{
			 						SLF = s_deb+","+s_fin.substring(0,2);
			 					}
			 					else
			 					{
			 						SLF = s_deb+","+s_fin;
			 					}
			 				}




			 				SLT = Double.toString(t_result[i][1]);
			 				s_deb = SLT.substring(0, SLT.indexOf("."));
			 				s_fin = SLT.substring(SLT.indexOf(".")+1);

			 				if(Double.parseDouble(s_fin) < 1)
			 				{
			 					SLT = s_deb;
			 				}
			 				else
			 				{
			 					if(s_fin.length()>3)
			 					{
			 						SLT = s_deb+","+s_fin.substring(0,2);
			 					}
			 					else
			 					{
			 						SLT = s_deb+","+s_fin;
			 					}
			 				}	
			 				
			 				// Type "BH", diameter "20" and lead "5" give "BH  20x5R ".
			 				s_ref = i_select.get(i).getType()+"  "+SD+"x"+SL+"R ";
			 				
			 				
			 				// Only GRS rows show the capacity level in the visible text.
			 				if((i_select.get(i).getChannel()).equals("GRS"))
			 				{
			 					if(t_result[i][26] == 1.0)
			 					{
			 						NbRlx = "Standard capacity";
			 					}
			 					if(t_result[i][26] == 2.0)
			 					{ 
			 						NbRlx = "Maximum capacity";
			 					}
			 					
			 					list.add(s_ref + " - "+NbRlx);
			 				}

			 				else
			 				{
			 					list.add(s_ref);
			 				}
			 				SendDataModel model = new SendDataModel();
			 				// Builds the full designation, for example "BH  20x5R  612,5/650 G5
			 				// --HA", with the double space coming from s_ref's trailing space.
			 				model.setDesignation(s_ref+ " " + SLF+"/"+SLT+" "+ extras.getString("leadprec")+" "+"--"+t_endstypeaff[i]);
			 				model.setSLF(SLF);
			 				model.setDES(s_ref);
			 				model.setCapacity(NbRlx);
			 				
			 				model.setDynamicLoad_Req(t_result[i][3]);
			 				model.setDynamicLoad_SKF(t_result[i][21]);
			 				// Dynamic capacity times the channel factor from column 20.
			 				model.setDutyCycleDynamic_SKF(t_result[i][21] * t_result[i][20]);
			 				model.setDutyCycleStatic_SKF(t_result[i][4]);
			 				model.setDutyCycleStatic_Req(extras.getString("staticPeakLoad"));
			 				// The mean load is rounded up to a whole number before it is stored.
			 				model.setEquivalentMeanLoad_Req(Math.ceil(d_meanload));
			 				model.setLeadprec(extras.getString("leadprec"));
			 				model.setChannel(extras.getString("s_channel"));
			 				model.setPowerReq(t_result[i][14]);
			 				model.setSpeedLimit(t_result[i][22]);
			 				model.setLifeTime(t_result[i][6]);
			 				model.setDirectEfficiency(t_result[i][10]);
			 				model.setInputTorque(t_result[i][13]);
			 				model.setRestrainingTorque(t_result[i][15]);
			 				model.setLifeTime_Req(extras.getString("reqyears"));
			 				model.setMaxLoadCycle(d_maxdynload);
			 				model.setVolume(t_result[i][23]);
			 				model.setCalculatedLifeTime(t_result[i][5]);
			 				model.setCalculatedLifeTime_SKF(t_result[i][25]);
			 				// Added in the same branch as the list entry, which keeps both
			 				// collections aligned by index.
			 				modelList.add(model);
			 				
			 				
			 				j++;
			 			}
			 		}

			 	}
		// Empty when no product passes, which makes onCreateView show the dialog.
		return list;
		 }
}
