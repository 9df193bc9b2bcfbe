// Bukkit server stand-in.
package org.bukkit.event.weather;

public class WeatherChangeEvent {
	private boolean to, cancelled;

	/**
	 * Takes no world, unlike Bukkit's constructor, which also needs one.
	 */
	public WeatherChangeEvent(boolean to) {
		this.to = to;
	}

	public boolean toWeatherState() {
		return to;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
