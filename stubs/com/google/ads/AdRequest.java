// Stand-in for the ad SDK's AdRequest (no registry serves that SDK): a request with no options.
package com.google.ads;

public class AdRequest
{
}
