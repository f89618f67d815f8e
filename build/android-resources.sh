#!/usr/bin/env bash
# Part of the Maven build (maven-antrun-plugin, generate-sources): puts the classes of the AARs
# that maven-dependency-plugin copied on the class path, runs aapt over the app's resources and
# the AARs' resources (R for the app and the extra packages, target/resources.ap_), and writes
# the file through which Robolectric finds the manifest and the resource apk.
set -euo pipefail
base=$1
t=${2:-$base/target}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res_args=()
packages=(com.example.baseinstallation com.example.healthfile com.example.healthmonitoring)
explode() { # explode <dir of copied aars> <classes dir>
  local aar dir
  [ -d "$1" ] || return 0
  while IFS= read -r aar; do
    dir=$t/aar/$(dirname "${aar#"$1"/}" | tr / _)
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    if [ "$2" = "$t/classes" ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done < <(find "$1" -name '*.aar' | sort)
}
explode "$t/aars/main" "$t/classes"
explode "$t/aars/test" "$t/test-classes"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.evvezo.client
EOF
