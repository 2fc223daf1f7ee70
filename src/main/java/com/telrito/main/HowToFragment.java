/*
 * Shows the how-to page, where seven text links each open a dialog with a screenshot image from
 * the app's assets. onCreateView underlines link1 to link7 and gives each its own listener class;
 * each listener builds an image view, decodes a PNG from the assets "screenshot" folder into it
 * and shows it in an alert dialog whose OK button only closes it. Only the first listener picks a
 * different image for large screens. If the asset can't be opened, the stack trace is printed and
 * the dialog still appears with an empty image.
 */
package com.telrito.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class HowToFragment extends Fragment {

	/**
	 * Holds the inflated how_to layout so the links can be looked up in it.
	 */
	private View view;

	    // factory method; page and title are not used
	    public static HowToFragment newInstance(int page, String title) {
	        HowToFragment fragmentFirst = new HowToFragment();
	        return fragmentFirst;
	    }

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	    }

	    // Inflate the view for the fragment based on layout xml
	    @Override
	    public View onCreateView(LayoutInflater inflater,
	            ViewGroup container, Bundle savedInstanceState) {
	    	// attachToRoot is false because the fragment manager adds the returned view to the
	    	// container.
	    	view = inflater.inflate(R.layout.how_to, container, false);



	    	// we make the links underline
	    	TextView link1= (TextView) view.findViewById(R.id.link1);
	    	TextView link2= (TextView) view.findViewById(R.id.link2);
	    	TextView link3= (TextView) view.findViewById(R.id.link3);
	    	TextView link4= (TextView) view.findViewById(R.id.link4);
	    	TextView link5= (TextView) view.findViewById(R.id.link5);
	    	TextView link6= (TextView) view.findViewById(R.id.link6);
	    	TextView link7= (TextView) view.findViewById(R.id.link7);

	    	// OR-ing adds the underline flag while keeping the paint flags already set; assigning
	    	// the flag alone would clear them.
	    	link1.setPaintFlags(link1.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
	    	link2.setPaintFlags(link2.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
	    	link3.setPaintFlags(link3.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
	    	link4.setPaintFlags(link4.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
	    	link5.setPaintFlags(link5.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
	    	link6.setPaintFlags(link6.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
	    	link7.setPaintFlags(link7.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);


	    	// on clicking a link, the fragment opens a dialog with a screenshot showing how to use the calculator
	    	link1.setOnClickListener(new LinkClick1());
	    	// The listeners are inner, non-static classes, so each one can call getActivity and
	    	// getResources on this fragment when clicked.
	    	link2.setOnClickListener(new LinkClick2());
	    	link3.setOnClickListener(new LinkClick3());
	    	link4.setOnClickListener(new LinkClick4());
	    	link5.setOnClickListener(new LinkClick5());
	    	link6.setOnClickListener(new LinkClick6());
	    	link7.setOnClickListener(new LinkClick7());
	        return view;
	    }


	/**
	 * Handles the first link, the only one whose image depends on the screen size.
	 */
	public class LinkClick1 implements  OnClickListener{

			@Override
			public void onClick(View v) {

				// The image view is made before loading, so the dialog always has a view to show
				// even when the load fails.
				ImageView image = new ImageView(getActivity());

				//Get the assets directory via the Assets Manager
				 AssetManager manager = getActivity().getAssets();
				 InputStream open;
				 Bitmap bitmap;
				 try {

					 String Image;

					 // tablets get a separate screenshot
					 if(isTablet())
					 {
						 Image="screenshot/screenshot1.png";
					 }
					 else
					 {
						 Image="screenshot/screenshot01.png"; //for phone
					 }


					 // Asset paths are relative to the assets root; a missing file throws
					 // IOException, which skips the decode and leaves the image empty.
					 open = manager.open(Image);
					 // decodeStream returns null for data it can't decode, and setting a null
					 // bitmap leaves the view blank.
					 bitmap = BitmapFactory.decodeStream(open);
					 open.close();

					image.setImageBitmap(bitmap);


				} catch (IOException e) {
					// The failure is only printed; the dialog below is still built and shown.
					e.printStackTrace();
				}
		
		        // create() builds the dialog without showing it, so its view and button can be set
		        // before show.
		        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		            
		        alertDialog.setView(image);
		        // The empty handler is enough because the dialog closes itself after a button
		        // click.
		        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		      
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		            }
		        });
		 
		        // Showing Alert Message
		        alertDialog.show();
		
			
			}

		/**
		 * Masking screenLayout keeps only the size class; the size constants rise from small
		 * through normal and large to xlarge, so a normal phone screen gives false and
		 * screenshot01 is used, while large and xlarge screens give true and screenshot1.
		 */
		public boolean isTablet() {
			return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		}
	}
	
	
		
		/**
		 * Same flow as the first listener, but always loads screenshot2.png whatever the screen
		 * size.
		 */
		public class LinkClick2 implements  OnClickListener{

			@Override
			public void onClick(View v) {
		
				ImageView image = new ImageView(getActivity());
		
				//Get the assets directory via the Assets Manager
				 AssetManager manager = getActivity().getAssets();
				 InputStream open;
				 Bitmap bitmap;
				 try {


					 // Throws IOException if the asset is missing, which skips setting the bitmap.
					 open = manager.open("screenshot/screenshot2.png");
					 bitmap = BitmapFactory.decodeStream(open);
					 open.close();
					 image.setImageBitmap(bitmap);

					
				} catch (IOException e) {
					// Only printed; the dialog still opens with an empty image.
					e.printStackTrace();
				}
		
		        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		            
		        
		        // Displaying a bitmap from the assets directory
		        alertDialog.setView(image);
		        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		      
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		            }
		        });
		 
		        // Showing Alert Message
		        alertDialog.show();
		
			
			}
			
		}
		
		/**
		 * Same flow as the second listener, loading screenshot3.png.
		 */
		public class LinkClick3 implements  OnClickListener{

			@Override
			public void onClick(View v) {
		
				ImageView image = new ImageView(getActivity());
		
				//Get the assets directory via the Assets Manager
				 AssetManager manager = getActivity().getAssets();
				 InputStream open;
				 Bitmap bitmap;
				 try {


					 open = manager.open("screenshot/screenshot3.png");
					 bitmap = BitmapFactory.decodeStream(open);
					 open.close();

					// Reached only when the asset opened; a null bitmap from a failed decode
					// leaves the view blank.
					image.setImageBitmap(bitmap);


				} catch (IOException e) {
					e.printStackTrace();
				}
		

		        // The dialog is built unshown so the image view and button can be attached first.
		        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		            

		        alertDialog.setView(image);
		        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		            }
		        });
		 
		        // Showing Alert Message
		        alertDialog.show();
		
			
			}}
			
			/**
			 * Same flow, loading screenshot4.png.
			 */
			public class LinkClick4 implements  OnClickListener{

				@Override
				public void onClick(View v) {
			
					ImageView image = new ImageView(getActivity());
			
					//Get the assets directory via the Assets Manager
					 AssetManager manager = getActivity().getAssets();
					 InputStream open;
					 Bitmap bitmap;
					 try {


						 open = manager.open("screenshot/screenshot4.png");
						 bitmap = BitmapFactory.decodeStream(open);
						 open.close();

						image.setImageBitmap(bitmap);


					} catch (IOException e) {
						// A missing asset is only printed and the dialog shows an empty image.
						e.printStackTrace();
					}
			

			        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
			            
			        alertDialog.setView(image);
			        // The button's handler is empty because the dialog closes itself on the click.
			        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			            @Override
			            public void onClick(DialogInterface dialog, int which) {
			            }
			        });
			 
			        // Showing Alert Message
			        alertDialog.show();
			
				
				}
				
			}
	        
	   /**
	    * Same flow, loading screenshot5.png.
	    */
	   public class LinkClick5 implements  OnClickListener{

		@Override
		public void onClick(View v) {
	
			ImageView image = new ImageView(getActivity());
	
			//Get the assets directory via the Assets Manager
			 AssetManager manager = getActivity().getAssets();
			 InputStream open;
			 Bitmap bitmap;
			 try {


				 open = manager.open("screenshot/screenshot5.png");
				 bitmap = BitmapFactory.decodeStream(open);
				 // The stream is closed right after decoding, since the bitmap no longer needs it.
				 open.close();

				image.setImageBitmap(bitmap);


			} catch (IOException e) {
				e.printStackTrace();
			}
	

	        // Built with the activity's context, which must still be attached when the link is
	        // clicked.
	        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
	            
	        
	        // Displaying a bitmap from the assets directory
	        alertDialog.setView(image);
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            }
	        });
	 
	        // Showing Alert Message
	        alertDialog.show();
	
		
		}		
	}

	        
	   /**
	    * Same flow, loading screenshot6.png.
	    */
	   public class LinkClick6 implements  OnClickListener{

		@Override
		public void onClick(View v) {
	
			ImageView image = new ImageView(getActivity());
	
			//Get the assets directory via the Assets Manager
			 AssetManager manager = getActivity().getAssets();
			 InputStream open;
			 Bitmap bitmap;
			 try {


				 open = manager.open("screenshot/screenshot6.png");
				 bitmap = BitmapFactory.decodeStream(open);
				 open.close();

				image.setImageBitmap(bitmap);


			} catch (IOException e) {
				// A missing asset is only printed and the dialog shows an empty image.
				e.printStackTrace();
			}
	

	        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
	            
	        alertDialog.setView(image);
	        // The empty handler is enough because the dialog closes itself on the click.
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            }
	        });
	 
	        // Showing Alert Message
	        alertDialog.show();
	
		
		}		
	}


	   /**
	    * Same flow, loading screenshot7.png for the seventh link.
	    */
	   public class LinkClick7 implements  OnClickListener{

		@Override
		public void onClick(View v) {
	
			ImageView image = new ImageView(getActivity());
	
			//Get the assets directory via the Assets Manager
			 AssetManager manager = getActivity().getAssets();
			 InputStream open;
			 Bitmap bitmap;
			 try {


				 // A missing asset throws IOException here, skipping the decode and the bitmap.
				 open = manager.open("screenshot/screenshot7.png");
				 bitmap = BitmapFactory.decodeStream(open);
				 open.close();

				image.setImageBitmap(bitmap);


			} catch (IOException e) {
				e.printStackTrace();
			}
	

	        // The dialog is built unshown so its view and OK button can be set before show.
	        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
	            
	        alertDialog.setView(image);
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            }
	        });
	 
	        // Showing Alert Message
	        alertDialog.show();
	
		
		}		
	}

}
