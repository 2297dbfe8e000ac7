package app.check;

import app.core.TimestampedLogger;
import bf.http.HttpUtils;
import bf.ticker.Platform.CheckPhase;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModList;

public class JarIntegrityCheck implements Check {

	@Override
	public boolean check(Minecraft instance, TimestampedLogger logger) {
		File file = new File(ModList.get().getModFileById("bf").getFile().getFilePath().toUri());

		try (JarFile jarFile = new JarFile(file)) {
			if (jarFile.getManifest() == null) {
				logger.log("No manifest found in mod jar!");
				return true;
			}
		} catch (IOException e) {
			logger.log("Failed to locate mod jar file! (Dev Environment?) Skipping.");
		}

		if (file.exists()) {
			try {
				String cache = HttpUtils.fetchString(new URL(System.getProperty("bf.url.releases", "https://releases.example/repos/example-owner/example-mod/releases")));

				if (cache != null && !cache.isEmpty()) {
					JsonElement jsonObject = JsonParser.parseString(cache);

					if (!jsonObject.isJsonArray()) {
						return false;
					}

					JsonArray releases = jsonObject.getAsJsonArray();

					for (JsonElement release : releases) {
						if (release.getAsJsonObject().get("tag_name").getAsString().equals("0.0.6.5a")) {

							int githubJarSize = release.getAsJsonObject().get("assets").getAsJsonArray().get(0).getAsJsonObject().get("size").getAsInt();

							logger.log("Comparing file size: (%s / %s)", githubJarSize, file.length());
							if (githubJarSize != file.length()) {
								logger.log("Detected wrong size in mod jar '%s'!", file.getName());
								return true;
							}

							return false;
						}
					}

					logger.log("Failed to find release information for version '%s'!", "0.0.6.5a");
				}
			} catch (IOException e) {
				logger.log("Failed to fetch latest GitHub release!");
				e.printStackTrace();
				return false;
			}
		} else {
			logger.log("Could not locate mod file '%s'", file.getName());
		}

		return false;
	}

	@Override
	public CheckPhase getPhase() {
		return CheckPhase.STARTUP;
	}
}
